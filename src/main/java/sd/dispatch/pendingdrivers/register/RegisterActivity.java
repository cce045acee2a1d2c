package sd.dispatch.pendingdrivers.register;

import android.os.Bundle;

import sd.dispatch.R;
import sd.dispatch.commons.BaseActivity;

/**
 * The pending driver's registration, opened from the login screen. For now only its first page,
 * the mobile number.
 */
public class RegisterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pending_driver_otp_layout);
    }
}
