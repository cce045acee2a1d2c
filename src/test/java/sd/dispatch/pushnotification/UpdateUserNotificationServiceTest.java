/*
 * Robolectric test of the push token service, whose work handler is called directly with a token
 * extra. It checks that the session keeps the token before any login, and that the server receives
 * a token only after a driver is logged in.
 */
package sd.dispatch.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sd.dispatch.application.DispatchApplication;
import sd.dispatch.application.Session;
import sd.dispatch.testing.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class UpdateUserNotificationServiceTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    /** The token is kept on the device always, and given to the server only while logged in. */
    @Test
    public void keepsTheTokenAndSendsItWhileLoggedIn() {
        Session session = ((DispatchApplication) RuntimeEnvironment.getApplication()).getAppComponent().session();
        // Before any login the token is stored in the session, and the server holds none for the
        // driver.
        handle("before-login");
        assertEquals("before-login", session.getDeviceGcmToken());
        assertNull(stub.server().notificationTokenOf("+249912345678"));

        stub.logIn("+249912345678");
        // After login, handling a new token sends it to the server under the logged-in driver.
        handle("push-token-1");
        assertEquals("push-token-1", stub.server().notificationTokenOf("+249912345678"));
    }

    /**
     * Creates the service and calls onHandleWork directly, so the work runs synchronously on the
     * test thread with the token under the EXTRA_TOKEN key.
     */
    private static void handle(String token) {
        Robolectric.buildService(UpdateUserNotificationService.class).create().get()
                .onHandleWork(new Intent().putExtra("EXTRA_TOKEN", token));
    }
}
