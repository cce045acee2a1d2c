/*
 * Binds item_message_from_other, exposing its LinearLayout root and two TextViews through final
 * fields. inflate hands the detached or newly attached root to bind, which checks messageContent
 * and then messageCreatedAt and throws naming the first one missing.
 */
package sd.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sd.dispatch.R;

public final class ItemMessageFromOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageCreatedAt;

  /**
   * Unlike ItemMessageFromMeBinding, there is no recipient indicator field; only the root and the
   * two text views are taken.
   */
  private ItemMessageFromOtherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageContent, @NonNull TextView messageCreatedAt) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageCreatedAt = messageCreatedAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageFromOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageFromOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the root get parent-suited LayoutParams,
    // leaving attachment to the check below.
    View root = inflater.inflate(R.layout.item_message_from_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageFromOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The root itself is not looked up by id, only cast, so any LinearLayout containing both ids
      // binds successfully.
      return new ItemMessageFromOtherBinding((LinearLayout) rootView, messageContent,
          messageCreatedAt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and is not caught here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
