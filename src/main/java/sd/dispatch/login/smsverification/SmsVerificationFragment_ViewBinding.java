/*
 * Looks up the fragment's views by id into its fields and attaches click handlers to the resend
 * group and the verify button; unbind clears those fields and detaches the handlers again. Each
 * instance may be unbound only once.
 */
package sd.dispatch.login.smsverification;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sd.dispatch.R;

public class SmsVerificationFragment_ViewBinding implements Unbinder {
  private SmsVerificationFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View view2131296826;

  private View view2131297025;

  public SmsVerificationFragment_ViewBinding(final SmsVerificationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has another type, so a
    // layout mismatch shows up at bind time.
    target.v1EditText = Utils.findRequiredViewAsType(source, R.id.et_v1, "field 'v1EditText'", EditText.class);
    target.v2EditText = Utils.findRequiredViewAsType(source, R.id.et_v2, "field 'v2EditText'", EditText.class);
    target.v3EditText = Utils.findRequiredViewAsType(source, R.id.et_v3, "field 'v3EditText'", EditText.class);
    target.v4EditText = Utils.findRequiredViewAsType(source, R.id.et_v4, "field 'v4EditText'", EditText.class);
    target.mobileNumberTextView = Utils.findRequiredViewAsType(source, R.id.mobile_number_textVIew, "field 'mobileNumberTextView'", TextView.class);
    // resendSMSViewGroup is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.resendSMSViewGroup, "field 'resendSMSViewGroup' and method 'onResendSMSClicked'");
    target.resendSMSViewGroup = Utils.castView(view, R.id.resendSMSViewGroup, "field 'resendSMSViewGroup'", ViewGroup.class);
    view2131296826 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap calls onResendSMSClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendSMSClicked();
      }
    });
    target.timerTextView = Utils.findRequiredViewAsType(source, R.id.timerTextVIew, "field 'timerTextView'", TextView.class);
    // The verify button has no field; it is looked up only to attach its listener.
    view = Utils.findRequiredView(source, R.id.verifyButton, "method 'onVerifyClicked'");
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SmsVerificationFragment target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v1EditText = null;
    target.v2EditText = null;
    target.v3EditText = null;
    target.v4EditText = null;
    target.mobileNumberTextView = null;
    target.resendSMSViewGroup = null;
    target.timerTextView = null;

    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
  }
}
