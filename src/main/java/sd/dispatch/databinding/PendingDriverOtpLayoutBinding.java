/*
 * Binds the pending_driver_otp_layout tree, rooted at a LinearLayout, to three final view fields:
 * a Button, an EditText and a material TextInputLayout. The inflate overloads build the tree and
 * delegate to bind. bind looks the views up in a fixed order and throws at the first missing one,
 * so a returned instance has every field set.
 */
package sd.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import sd.dispatch.R;

public final class PendingDriverOtpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final EditText mobileNumberEditText;

  @NonNull
  public final TextInputLayout mobileNumberWrapper;

  private PendingDriverOtpLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button continueButton, @NonNull EditText mobileNumberEditText,
      @NonNull TextInputLayout mobileNumberWrapper) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.mobileNumberEditText = mobileNumberEditText;
    this.mobileNumberWrapper = mobileNumberWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingDriverOtpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true addView is called on
   * parent directly.
   */
  @NonNull
  public static PendingDriverOtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pending_driver_otp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingDriverOtpLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookup order is continueButton, mobileNumberEditText, mobileNumberWrapper. The error names
    // the first of these that is absent.
    missingId: {
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.mobileNumberEditText;
      EditText mobileNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.mobileNumberWrapper;
      TextInputLayout mobileNumberWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberWrapper == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. It runs only after all three views
      // were found.
      return new PendingDriverOtpLayoutBinding((LinearLayout) rootView, continueButton,
          mobileNumberEditText, mobileNumberWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
