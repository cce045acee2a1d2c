/*
 * Binds item_image_message_from_other: a LinearLayout root with an ImageView and a created-at
 * TextView reached through final fields. inflate creates the view unattached, optionally adds it
 * to parent, then delegates to bind, which throws NullPointerException if either required id
 * cannot be found.
 */
package sd.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sd.dispatch.R;

public final class ItemImageMessageFromOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageCreatedAtTextView;

  /**
   * Stores two child views, one fewer than ItemImageMessageFromMeBinding, which also holds
   * recipientIndicatorImageView.
   */
  private ItemImageMessageFromOtherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView messageCreatedAtTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.messageCreatedAtTextView = messageCreatedAtTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageMessageFromOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageMessageFromOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires a non-null parent when attachToParent is true, since addView is called on it below.
    View root = inflater.inflate(R.layout.item_image_message_from_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageMessageFromOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // With two lookups in this order, the exception names image_view whenever both ids are
      // missing.
      id = R.id.message_created_at_text_view;
      TextView messageCreatedAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageCreatedAtTextView == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast still requires the root to be a
      // LinearLayout.
      return new ItemImageMessageFromOtherBinding((LinearLayout) rootView, imageView,
          messageCreatedAtTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
