/*
 * Tests the SMS code screen, reached the same way a driver reaches it. Setup logs in through
 * LoginActivityTest.login and builds the verification activity from the intent the login screen
 * started. Rx computation work is redirected to the TestScheduler clock, so the resend countdown
 * moves only when the test advances that clock. The tests cover typing a wrong code and then the
 * right one, a code read from an incoming SMS broadcast, and repeated resends until the server
 * refuses. close tears the activity down and resets the Rx hooks so later tests get real
 * schedulers.
 */
package sd.dispatch.login.smsverification;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Telephony;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import sd.dispatch.R;
import sd.dispatch.application.DispatchApplication;
import sd.dispatch.application.Session;
import sd.dispatch.dispatches.presentation.DispatchActivity;
import sd.dispatch.login.LoginActivity;
import sd.dispatch.testing.StubServerRule;

import static sd.dispatch.login.LoginActivityTest.login;
import static sd.dispatch.login.LoginActivityTest.waitFor;

@RunWith(RobolectricTestRunner.class)
public class SmsVerificationTest {

    private static final String MOBILE = "+249912345678";

    @Rule
    public StubServerRule server = new StubServerRule();

    private final Application app = ApplicationProvider.getApplicationContext();
    private final TestScheduler clock = new TestScheduler();
    private ActivityController<SmsVerificationActivity> controller;
    private Activity activity;

    @Before
    public void openVerificationWithCode() throws Exception {
        // the countdown runs on the computation scheduler: drive it by hand
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        // The path that reads the code from an incoming SMS depends on this permission being
        // granted.
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS);
        // The hook is set before the activity is built, so the countdown subscribes on clock from
        // the start.
        Intent intent = login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "+249 0912345678");
        controller = Robolectric.buildActivity(SmsVerificationActivity.class, intent).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        // Destroying the activity ends its subscriptions, and idling runs what destruction posted,
        // before the hooks are reset.
        controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idle();
        RxJavaHooks.reset();
    }

    private void type(String code) {
        // Four single-character fields; the code must have at least four characters, or substring
        // throws.
        int[] ids = {R.id.et_v1, R.id.et_v2, R.id.et_v3, R.id.et_v4};
        for (int i = 0; i < 4; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(code.substring(i, i + 1));
        }
    }

    private Intent waitForNextScreen() throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rightCodeLogsInAndWrongCodeIsRefused() throws Exception {
        // Chooses a code that surely differs from the real one: "0000", or "1111" if the real code
        // happens to be "0000".
        type(server.server().lastCodeSentTo(MOBILE).equals("0000") ? "1111" : "0000");
        activity.findViewById(R.id.verifyButton).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.not_valid_passcode), ShadowToast.getTextOfLatestToast());

        type(server.server().lastCodeSentTo(MOBILE));
        activity.findViewById(R.id.verifyButton).performClick();
        Intent next = waitForNextScreen();
        assertEquals(DispatchActivity.class.getName(), next.getComponent().getClassName());
        // The new task flags clear the back stack, so verification and login are not left behind.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        Session session = ((DispatchApplication) app).getAppComponent().session();
        assertNotNull(session.getDriver());
        assertNotNull(session.getAccessToken());
    }

    @Test
    public void codeFromIncomingSmsLogsIn() throws Exception {
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // The pdus extra holds raw PDUs, and the "3gpp" format marks them as GSM encoded.
        sms.putExtra("pdus", new Object[]{pdu("Your code: " + server.server().lastCodeSentTo(MOBILE))});
        sms.putExtra("format", "3gpp");
        // waitForNextScreen idles the main looper, which delivers this broadcast to registered
        // receivers.
        app.sendBroadcast(sms);
        assertEquals(DispatchActivity.class.getName(), waitForNextScreen().getComponent().getClassName());
    }

    /** Lets the countdown run out, taps resend and waits for the answer. */
    private void resend() throws InterruptedException {
        View resend = activity.findViewById(R.id.resendSMSViewGroup);
        waitFor(() -> {
            // Each poll advances the virtual clock by 10 s, so within at most 100 polls, up to
            // 1000 virtual seconds, the countdown runs out and the resend view shows.
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
            return resend.getVisibility() == View.VISIBLE;
        });
        // waitFor does not fail on timeout, so the visibility is asserted here.
        assertEquals(View.VISIBLE, resend.getVisibility());
        resend.performClick();
        // GONE means the countdown restarted after the server sent a code; a toast means the
        // request was refused.
        waitFor(() -> resend.getVisibility() == View.GONE || ShadowToast.getLatestToast() != null);
    }

    @Test
    public void resendAfterCountdownAsksForNewCodeUntilTheLimit() throws Exception {
        // The resend flow must still work after the screen is paused, stopped and brought back.
        controller.pause().stop().restart().resume(); // the driver left the app for a moment
        resend();
        resend();
        // the countdown started again: the server sent the code
        assertEquals(View.GONE, activity.findViewById(R.id.resendSMSViewGroup).getVisibility());
        // Neither of the first two resends was refused.
        assertNull(ShadowToast.getLatestToast());

        resend();
        // The third resend goes past the stub's limit and is refused with a toast.
        assertEquals(app.getString(R.string.please_try_after_some_time), ShadowToast.getTextOfLatestToast());
    }

    /** A GSM SMS-DELIVER PDU whose text is UCS-2. */
    private static byte[] pdu(String text) {
        // UTF-16BE gives the UCS-2 bytes, two per character for these texts.
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        // The final header byte is the body length in bytes, so it holds bodies of up to 255
        // bytes, about 127 characters.
        byte[] head = {0, 4, 4, (byte) 0x81, 0x21, 0x43, 0, 8, 0x52, 0x10, 0x10, 0, 0, 0, 0, (byte) body.length};
        byte[] pdu = new byte[head.length + body.length];
        System.arraycopy(head, 0, pdu, 0, head.length);
        System.arraycopy(body, 0, pdu, head.length, body.length);
        return pdu;
    }
}
