/*
 * Binds the registration_success_message_layout tree to its LinearLayout root and a single
 * TextView field, supportMobileNumberTextView. The inflate overloads build the tree and pass it to
 * bind, which checks that this view exists before constructing the instance.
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

public final class RegistrationSuccessMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView supportMobileNumberTextView;

  private RegistrationSuccessMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView supportMobileNumberTextView) {
    this.rootView = rootView;
    this.supportMobileNumberTextView = supportMobileNumberTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationSuccessMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationSuccessMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params to the inflated root. Attachment happens
    // just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.registration_success_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationSuccessMessageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.supportMobileNumberTextView;
      TextView supportMobileNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportMobileNumberTextView == null) {
        break missingId;
      }

      return new RegistrationSuccessMessageLayoutBinding((LinearLayout) rootView,
          supportMobileNumberTextView);
    }
    // Converting id to its resource name makes the message show the entry
    // supportMobileNumberTextView instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
