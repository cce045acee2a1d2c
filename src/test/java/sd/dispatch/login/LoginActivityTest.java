/*
 * Tests the login screen against the stub server. A saved driver skips the screen entirely. A
 * valid number gets a code and opens SMS verification, while bad or unknown numbers and a dead
 * connection produce toasts. The remaining links switch the language, open registration and show
 * the device id. login and waitFor are public static so SmsVerificationTest can reuse them to
 * reach its own screen. start sets a fixed ANDROID_ID before building the activity, so the
 * device-id dialog shows a known value.
 */
package sd.dispatch.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sd.dispatch.R;
import sd.dispatch.application.DispatchApplication;
import sd.dispatch.application.utils.LocaleUtil;
import sd.dispatch.dispatches.presentation.DispatchActivity;
import sd.dispatch.domain.user.model.Driver;
import sd.dispatch.login.smsverification.SmsVerificationActivity;
import sd.dispatch.pendingdrivers.register.RegisterActivity;
import sd.dispatch.testing.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Robolectric provides a fresh application for each test; the session lives in that
     * application's component.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /** Types the number, taps login and waits (bounded) for a screen to open or a toast. */
    public static Intent login(LoginActivity activity, String number) throws InterruptedException {
        activity.mobileNumberEditText.setText(number);
        activity.loginButton.performClick();
        // peek leaves the intent in place, so the get on the return line can still consume it. The
        // method returns null when only a toast appeared or the wait timed out.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null
                || ShadowToast.getLatestToast() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms, about 5 s. On timeout it returns without failing, so the
        // callers' own assertions report the problem.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more idle runs whatever the last satisfied check left posted.
        shadowOf(getMainLooper()).idle();
    }

    /** ButterKnife re-enables clicks through the main looper. */
    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private LoginActivity start() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void driverInSessionGoesStraightToDispatches() {
        ((DispatchApplication) app).getAppComponent().session().saveDriver(new Driver());
        // A driver already in the session makes the screen start dispatches from its creation and
        // finish itself.
        LoginActivity activity = start();
        assertEquals(DispatchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void numberGetsCodeAndOpensVerification() throws Exception {
        // Worked example: "+249 0912345678" is sent as "+249912345678", with the space and the
        // leading 0 of the local part removed.
        Intent intent = login(start(), "+249 0912345678");
        assertEquals(SmsVerificationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("+249912345678", intent.getStringExtra(SmsVerificationActivity.MOBILE_EXTRA_KEY));
        // The stub records the code sent to each number; here it has four characters.
        assertEquals(4, server.server().lastCodeSentTo("+249912345678").length());
    }

    @Test
    public void badNumbersAndNoConnectionShowMessages() throws Exception {
        LoginActivity activity = start();
        // One digit short is rejected before any request: no screen opens and no code is sent.
        assertEquals(null, login(activity, "+249 091234567"));
        assertEquals(app.getString(R.string.not_valid_mobile), ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.server().lastCodeSentTo("+249912345678"));

        // Without the reset, the wait inside login would end at once on the previous toast.
        ShadowToast.reset();
        // A well-formed number with no account on the stub.
        assertEquals(null, login(activity, "+249 0999999999"));
        assertEquals(app.getString(R.string.account_not_exist), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        server.server().stop();
        assertEquals(null, login(activity, "+249 0912345678"));
        assertEquals(app.getString(R.string.error_no_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linksSwapLanguageOpenRegistrationAndShowDeviceId() throws Exception {
        LoginActivity activity = start();
        // The language link stores Arabic as the locale and restarts the login screen in a cleared
        // task.
        activity.findViewById(R.id.textView).performClick();
        assertEquals(LocaleUtil.ARABIC, new LocaleUtil(app).getLanguage());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        // The rebuilt screen uses Arabic resources and a right-to-left layout.
        LoginActivity arabic = Robolectric.buildActivity(LoginActivity.class, restart).setup().get();
        assertEquals("تسجيل الدخول", ((TextView) arabic.findViewById(R.id.loginButton)).getText().toString());
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());

        // Idling before each later click runs the earlier click's pending tasks, so the next click
        // is accepted.
        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.registerTextView).performClick();
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.deviceIdImageView).performClick();
        // The dialog's message is the ANDROID_ID that start stored.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("device-1", message.getText().toString());
    }
}
