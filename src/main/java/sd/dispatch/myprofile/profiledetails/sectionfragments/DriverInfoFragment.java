/*
 * Shows a driver's full name, mobile number and licence in edit texts. The driver arrives as a
 * serialized argument set by getInstance.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import sd.dispatch.R;
import sd.dispatch.commons.BaseFragment;
import sd.dispatch.domain.user.model.Driver;

public class DriverInfoFragment extends BaseFragment {

    private static final String ARG_DRIVER = "driver";

    EditText fullNameEditText;
    EditText mobileNumberEditText;
    EditText driverLicenceEditText;

    private Unbinder unbinder;

    public static DriverInfoFragment getInstance(Driver driver) {
        DriverInfoFragment fragment = new DriverInfoFragment();
        Bundle arguments = new Bundle();
        // The driver travels in the arguments so that it survives fragment recreation; this
        // requires Driver to be Serializable.
        arguments.putSerializable(ARG_DRIVER, driver);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        // requireArguments throws if no arguments were set, so the fragment must be created
        // through getInstance.
        Driver driver = (Driver) requireArguments().getSerializable(ARG_DRIVER);
        fullNameEditText.setText(driver.getFullName());
        mobileNumberEditText.setText(driver.getMobileNumber());
        driverLicenceEditText.setText(driver.getDriverLicence());
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding after super releases the view references held by the binder once the view is
        // gone.
        super.onDestroyView();
        unbinder.unbind();
    }
}
