/*
 * Hosts SmsVerificationFragment as the whole content of a BaseActivity.
 */
package sd.dispatch.login.smsverification;

import android.os.Bundle;

import sd.dispatch.commons.BaseActivity;

public class SmsVerificationActivity extends BaseActivity {

    public static final String MOBILE_EXTRA_KEY = "mobile_number";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding another one
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SmsVerificationFragment())
                    .commit();
        }
    }
}
