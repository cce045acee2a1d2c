/*
 * Binds the verify_sms_fragment tree, rooted at a ConstraintLayout, to thirteen final view fields.
 * Four are EditTexts named v1EditText through v4EditText; the rest are a FrameLayout, two
 * LinearLayouts, five TextViews and a Button. Either inflate overload leads into bind, which
 * resolves every id in a fixed order and constructs the instance only once all thirteen are found.
 * The fields are handed back as they are, and any behavior across the four EditTexts is left to
 * callers.
 */
package sd.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sd.dispatch.R;

public final class VerifySmsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind refers to R.id.linearLayout2, as it does to R.id.textView3 and R.id.textView5, so the
   * layout must keep those exact ids for this class to build.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView mobileNumberTextView;

  @NonNull
  public final FrameLayout progressViewGroup;

  @NonNull
  public final TextView requestPasscodeTextView;

  @NonNull
  public final LinearLayout resendSMSViewGroup;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView timerTextView;

  /**
   * The four EditTexts share one type, so the constructor and bind rely only on argument position
   * to keep v1EditText through v4EditText apart. Swapping two arguments would compile and silently
   * misbind them.
   */
  @NonNull
  public final EditText v1EditText;

  @NonNull
  public final EditText v2EditText;

  @NonNull
  public final EditText v3EditText;

  @NonNull
  public final EditText v4EditText;

  @NonNull
  public final Button verifyButton;

  private VerifySmsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull TextView mobileNumberTextView,
      @NonNull FrameLayout progressViewGroup, @NonNull TextView requestPasscodeTextView,
      @NonNull LinearLayout resendSMSViewGroup, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView timerTextView, @NonNull EditText v1EditText,
      @NonNull EditText v2EditText, @NonNull EditText v3EditText, @NonNull EditText v4EditText,
      @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.mobileNumberTextView = mobileNumberTextView;
    this.progressViewGroup = progressViewGroup;
    this.requestPasscodeTextView = requestPasscodeTextView;
    this.resendSMSViewGroup = resendSMSViewGroup;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.timerTextView = timerTextView;
    this.v1EditText = v1EditText;
    this.v2EditText = v2EditText;
    this.v3EditText = v3EditText;
    this.v4EditText = v4EditText;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached tree, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static VerifySmsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifySmsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verify_sms_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifySmsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run from linearLayout2 to verifyButton and stop at the first null. With v2EditText
    // and verifyButton both absent, only v2EditText is reported.
    missingId: {
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.mobileNumberTextView;
      TextView mobileNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTextView == null) {
        break missingId;
      }

      id = R.id.progressViewGroup;
      FrameLayout progressViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressViewGroup == null) {
        break missingId;
      }

      id = R.id.requestPasscodeTextView;
      TextView requestPasscodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestPasscodeTextView == null) {
        break missingId;
      }

      id = R.id.resendSMSViewGroup;
      LinearLayout resendSMSViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (resendSMSViewGroup == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      id = R.id.v1EditText;
      EditText v1EditText = ViewBindings.findChildViewById(rootView, id);
      if (v1EditText == null) {
        break missingId;
      }

      id = R.id.v2EditText;
      EditText v2EditText = ViewBindings.findChildViewById(rootView, id);
      if (v2EditText == null) {
        break missingId;
      }

      id = R.id.v3EditText;
      EditText v3EditText = ViewBindings.findChildViewById(rootView, id);
      if (v3EditText == null) {
        break missingId;
      }

      id = R.id.v4EditText;
      EditText v4EditText = ViewBindings.findChildViewById(rootView, id);
      if (v4EditText == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after all thirteen lookups. A root of another type
      // throws ClassCastException rather than the missing-view error.
      return new VerifySmsFragmentBinding((ConstraintLayout) rootView, linearLayout2,
          mobileNumberTextView, progressViewGroup, requestPasscodeTextView, resendSMSViewGroup,
          textView3, textView5, timerTextView, v1EditText, v2EditText, v3EditText, v4EditText,
          verifyButton);
    }
    // Getting here means a lookup returned null. The resource name in the message, for example one
    // ending in id/timerTextView, points to the entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
