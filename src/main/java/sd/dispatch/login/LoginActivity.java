/*
 * Presents the login screen and routes user actions to LoginPresenter, which answers through the
 * LoginView callbacks. onCreate sets the layout, binds views, and injects the presenter and locale
 * helper. It then shows the app's version name and passes the device's ANDROID_ID to the
 * presenter. The callbacks show or hide a blocking progress dialog, toast errors, and move on to
 * SMS verification or, on success, to the dispatch screen. onDestroy detaches the presenter and
 * then releases the view bindings.
 */
package sd.dispatch.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import sd.dispatch.R;
import sd.dispatch.application.utils.LocaleUtil;
import sd.dispatch.commons.BaseActivity;
import sd.dispatch.dispatches.presentation.DispatchActivity;
import sd.dispatch.login.di.DaggerLoginActivityComponent;
import sd.dispatch.login.di.LoginActivityModule;
import sd.dispatch.login.smsverification.SmsVerificationActivity;
import sd.dispatch.pendingdrivers.register.RegisterActivity;

public class LoginActivity extends BaseActivity implements LoginView {

    EditText mobileNumberEditText;
    Button loginButton;
    TextView appVersionTextView;

    @Inject
    LoginPresenter mPresenter;

    @Inject
    LocaleUtil mLocaleUtil;

    /**
     * Read once in onCreate and reused by the device id dialog, so the presenter and the dialog
     * see the same value.
     */
    private String deviceId;
    private ProgressDialog progressDialog;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        unbinder = ButterKnife.bind(this);

        // Injection must come before mPresenter.init below, or mPresenter would still be null.
        DaggerLoginActivityComponent.builder()
                .loginActivityModule(new LoginActivityModule(this))
                .appComponent(getAppComponent())
                .build()
                .inject(this);

        try {
            // If this app's own package is not found, the exception is ignored and the text view
            // keeps its layout text.
            appVersionTextView.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        mPresenter.init(deviceId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unbindView();
        unbinder.unbind();
    }

    void onLoginClicked() {
        mPresenter.onLogin(mobileNumberEditText.getText().toString());
    }

    void onLanguageClicked() {
        // Swaps the locale, then restarts this screen with NEW_TASK and CLEAR_TASK, so the
        // existing task is cleared and the views are rebuilt in the new language.
        mLocaleUtil.swapLocale();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    void onRegisterClicked() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    /**
     * Shows the same device id that was sent to the presenter; the OK button has no listener, so
     * it only closes the dialog.
     */
    void onDeviceIdClicked() {
        new AlertDialog.Builder(this)
                .setMessage(deviceId)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void finishSuccess() {
        startActivity(new Intent(this, DispatchActivity.class));
        // finish removes the login screen, so Back from the dispatch screen does not return here.
        finish();
    }

    @Override
    public void showErrorMessage(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadProgress() {
        // The dialog is not cancelable, so the user cannot dismiss it with Back; only
        // hideLoadProgress closes it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void hideLoadProgress() {
        // The null check covers a hide that arrives before any show.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showTimeoutMessage() {
        Toast.makeText(this, R.string.error_timeout, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showExceedLimitErrorMessage() {
        Toast.makeText(this, R.string.please_try_after_some_time, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openSMSVerificationPage(String mobileNumber) {
        Intent intent = new Intent(this, SmsVerificationActivity.class);
        // The number is passed under the key that SmsVerificationActivity defines for it.
        intent.putExtra(SmsVerificationActivity.MOBILE_EXTRA_KEY, mobileNumber);
        startActivity(intent);
    }
}
