/*
 * Binds item_message_from_me: a LinearLayout root with two TextViews for content and creation time
 * and an ImageView recipient indicator. Both inflate overloads and bind end in the private
 * constructor, which is reached only after bind has found all three ids.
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

public final class ItemMessageFromMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageCreatedAt;

  /**
   * Found under the snake-case id recipient_indicator_image_view, also used by
   * ItemImageMessageFromMeBinding, while the two text fields use the camel-case ids messageContent
   * and messageCreatedAt.
   */
  @NonNull
  public final ImageView recipientIndicatorImageView;

  private ItemMessageFromMeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageContent, @NonNull TextView messageCreatedAt,
      @NonNull ImageView recipientIndicatorImageView) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageCreatedAt = messageCreatedAt;
    this.recipientIndicatorImageView = recipientIndicatorImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageFromMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the root comes back detached and the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageFromMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_from_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageFromMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when more than one is missing; messageContent is
      // checked first.
      id = R.id.messageContent;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.messageCreatedAt;
      TextView messageCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (messageCreatedAt == null) {
        break missingId;
      }

      id = R.id.recipient_indicator_image_view;
      ImageView recipientIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (recipientIndicatorImageView == null) {
        break missingId;
      }

      return new ItemMessageFromMeBinding((LinearLayout) rootView, messageContent, messageCreatedAt,
          recipientIndicatorImageView);
    }
    // Reached only through a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
