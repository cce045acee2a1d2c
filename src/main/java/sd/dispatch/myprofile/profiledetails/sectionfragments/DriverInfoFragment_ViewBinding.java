/*
 * Binds three required EditText views from the fragment's root view into the fragment's fields,
 * and nulls them again on unbind. The constructor must run after the layout is inflated, and
 * unbind may run only once per binding.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sd.dispatch.R;

public class DriverInfoFragment_ViewBinding implements Unbinder {
  private DriverInfoFragment target;

  public DriverInfoFragment_ViewBinding(DriverInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not an
    // EditText, so a mismatched layout fails at construction.
    target.fullNameEditText = Utils.findRequiredViewAsType(source, R.id.fullNameEditText,
        "field 'fullNameEditText'", EditText.class);
    target.mobileNumberEditText = Utils.findRequiredViewAsType(source, R.id.mobileNumberEditText,
        "field 'mobileNumberEditText'", EditText.class);
    target.driverLicenceEditText = Utils.findRequiredViewAsType(source, R.id.driverLicenceEditText,
        "field 'driverLicenceEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    DriverInfoFragment target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullNameEditText = null;
    target.mobileNumberEditText = null;
    target.driverLicenceEditText = null;
  }
}
