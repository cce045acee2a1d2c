/*
 * Holds the LinearLayout root of item_image_message_from_me together with two ImageViews and one
 * TextView, created by inflating that layout or by binding a view that already exists. bind looks
 * up the three ids in order and throws naming the first one absent, so every field of a built
 * instance is non-null.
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

public final class ItemImageMessageFromMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageCreatedAtTextView;

  /**
   * Only this binding and ItemMessageFromMeBinding require recipient_indicator_image_view;
   * ItemImageMessageFromOtherBinding binds the same other two ids without it.
   */
  @NonNull
  public final ImageView recipientIndicatorImageView;

  private ItemImageMessageFromMeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView messageCreatedAtTextView,
      @NonNull ImageView recipientIndicatorImageView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.messageCreatedAtTextView = messageCreatedAtTextView;
    this.recipientIndicatorImageView = recipientIndicatorImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageMessageFromMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageMessageFromMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added explicitly, so a null parent works only
    // together with attachToParent false.
    View root = inflater.inflate(R.layout.item_image_message_from_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageMessageFromMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, id still holds R.id.image_view, and that is the name the exception
      // reports.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.message_created_at_text_view;
      TextView messageCreatedAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageCreatedAtTextView == null) {
        break missingId;
      }

      id = R.id.recipient_indicator_image_view;
      ImageView recipientIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (recipientIndicatorImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout.
      return new ItemImageMessageFromMeBinding((LinearLayout) rootView, imageView,
          messageCreatedAtTextView, recipientIndicatorImageView);
    }
    // Maps the id back to its resource name, so the message identifies the missing view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
