/*
 * Robolectric tests of the main screen against the stub server: the online switch and tracker
 * service, the drawer, the notification and update dialogs, logout, and the redirect to login.
 * Location, notification and full-screen-intent permissions plus overlay drawing are granted
 * before each test. open builds the screen and waits until the tracker service has been stopped,
 * which marks the first answer about the driver's online status, so tests begin from that state.
 * started drains the application's queue of started services until one of the wanted class turns
 * up. The Session from the application's component is shared state that tests both read and set
 * directly beside the UI.
 */
package sd.dispatch.dispatches.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sd.dispatch.testing.Screens.waitFor;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import sd.dispatch.R;
import sd.dispatch.application.DispatchApplication;
import sd.dispatch.application.Session;
import sd.dispatch.domain.appconfig.model.AppConfig;
import sd.dispatch.login.LoginActivity;
import sd.dispatch.logout.LogoutIntentService;
import sd.dispatch.settings.SettingsActivity;
import sd.dispatch.testing.StubServerRule;
import sd.dispatch.tracker.TrackerService;

@RunWith(RobolectricTestRunner.class)
public class DispatchActivityTest {

    /**
     * One account the stub server lets go online, and one it refuses as blocked until payment is
     * settled.
     */
    private static final String AHMED = "+249912345678";
    private static final String BLOCKED = "+249923456789";

    @Rule
    public final StubServerRule stub = new StubServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric gives each test a new application, so this session starts empty every time.
     */
    private final Session session = ((DispatchApplication) app).getAppComponent().session();

    @Before
    public void grantPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.USE_FULL_SCREEN_INTENT);
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** The main screen once the server's online status has reached it (offline: the tracker is stopped). */
    private DispatchActivity open() {
        DispatchActivity activity = Robolectric.buildActivity(DispatchActivity.class).setup().get();
        // The stopped service comes from the screen applying the server's offline status, so
        // returning means that first round-trip has finished.
        waitFor(() -> shadowOf(app).getNextStoppedService() != null);
        return activity;
    }

    /** The next service the app started of the class. */
    private Intent started(Class<?> service) {
        Intent intent;
        // Intents of other classes are consumed and lost while searching, so a later call won't
        // see them; null means no matching start since the queue was last drained.
        do {
            intent = shadowOf(app).getNextStartedService();
        } while (intent != null && !intent.getComponent().getClassName().equals(service.getName()));
        return intent;
    }

    @Test
    public void theSwitchTakesTheDriverOnlineWithTheTrackerAndOfflineAgain() throws InterruptedException {
        stub.logIn(AHMED);
        DispatchActivity activity = open();

        activity.onlineSwitch.performClick();
        // One click must reach the session, the server and the switch, and must start the tracker.
        waitFor(session::getOnlineStatus);
        assertTrue(stub.server().isOnline(AHMED));
        assertTrue(activity.onlineSwitch.isChecked());
        assertNotNull(started(TrackerService.class));

        activity.onlineSwitch.performClick();
        waitFor(() -> !session.getOnlineStatus());
        assertFalse(stub.server().isOnline(AHMED));
        assertEquals(app.getString(R.string.offline), activity.onlineStatusTextView.getText().toString());
        // Going offline stops the tracker with the stop flag set in the intent.
        assertTrue(shadowOf(app).getNextStoppedService().getBooleanExtra(TrackerService.EXTRA_STOP_FLAG, false));

        activity.onlineSwitch.performClick();
        // Both clicks land before the first answer, so both ask for online; after the sleep and
        // idle let both replies arrive, the driver must end online rather than toggled back off.
        activity.onlineSwitch.performClick(); // before the answer: online asked for twice
        waitFor(() -> stub.server().isOnline(AHMED));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(session.getOnlineStatus());
        assertTrue(activity.onlineSwitch.isChecked());
    }

    @Test
    public void aRefusedOrUnreachableServerOrGpsOffLeavesTheDriverOffline() {
        stub.logIn(BLOCKED);
        DispatchActivity activity = open();

        activity.onlineSwitch.performClick();
        // The blocked account's refusal is shown as the server's own message in a toast, and
        // neither the switch nor the session turns on.
        waitFor(() -> "your account is blocked until your payment is settled".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.onlineSwitch.isChecked());
        assertFalse(session.getOnlineStatus());

        // With the server stopped the request fails and the generic no-internet toast appears
        // instead of a server message.
        stub.server().stop();
        activity.onlineSwitch.performClick();
        waitFor(() -> app.getString(R.string.error_no_internet).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.onlineSwitch.isChecked());

        // The server is still stopped here, yet the latest toast must be the GPS message once the
        // GPS provider is off.
        shadowOf(activity.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        activity.onlineSwitch.performClick();
        waitFor(() -> app.getString(R.string.please_enable_gps).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.onlineSwitch.isChecked());
        assertFalse(session.getOnlineStatus());
    }

    @Test
    public void theDrawerShowsTheProfileCallsSupportAndOpensTheSettings() {
        stub.logIn(BLOCKED);
        DispatchActivity activity = open();
        View header = activity.navigationView.getHeaderView(0);

        activity.drawer.openDrawer(GravityCompat.START, false);
        // Opening the drawer fills its header from the blocked account: the payment-blocked notice
        // is shown while the driver-status group stays invisible.
        waitFor(() -> header.findViewById(R.id.paymentBlockedMessageViewGroup).getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.payment_blocked_message), ((TextView) ((ViewGroup) header
                .findViewById(R.id.paymentBlockedMessageViewGroup)).getChildAt(0)).getText());
        assertEquals("Fatima Ali", ((TextView) header.findViewById(R.id.userFullNameTextView)).getText().toString());
        assertEquals("4.5", ((TextView) header.findViewById(R.id.driverRatingTextView)).getText().toString());
        assertEquals(View.INVISIBLE, header.findViewById(R.id.driverStatusViewGroup).getVisibility());

        // The support number comes from the app config, so the call item is only tried once the
        // config has arrived.
        waitFor(() -> "+249183000000".equals(session.getAppConfig().getSupportMobileNumber()));
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.action_call));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+249183000000", dial.getDataString());

        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.action_settings));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // Flipping GPS-only in settings is saved in the session and starts the tracker service
        // again.
        settings.gpsOnlySwitch.performClick();
        assertTrue(session.getLocationModeIsGpsOnly());
        assertNotNull(started(TrackerService.class));
    }

    @Test
    public void theNotificationMessageShowsAndTheForcedProfilePhotoPromptCannotBeDismissed() {
        stub.logIn(AHMED); // no profile photo; the server's config forces one
        ActivityController<DispatchActivity> screen = Robolectric.buildActivity(DispatchActivity.class,
                new Intent(app, DispatchActivity.class).putExtra(DispatchActivity.EXTRA_NOTIFICATION_MESSAGE, "Eid bonus tonight")).setup();
        boolean shown = false;
        // Several dialogs can be shown at once, so every shown dialog is searched for the
        // notification text from the intent extra.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(R.id.messageTextView);
            shown |= message != null && "Eid bonus tonight".equals(message.getText().toString());
        }
        assertTrue(shown);

        // The forced-photo prompt needs the server's config, so after it arrives a pause and
        // resume makes the screen check again; the prompt must not be cancelable.
        waitFor(() -> session.getAppConfig().getForceUploadProfilePic());
        screen.pause().resume();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.please_upload_profile_picture),
                ((TextView) prompt.findViewById(com.afollestad.materialdialogs.R.id.md_text_message)).getText().toString());
        assertFalse(shadowOf(prompt).isCancelable());
    }

    @Test
    public void logoutSetsTheDriverOfflineEndsTheTokenAndGoesToLogin() {
        String token = stub.logIn(AHMED).getAccessToken();
        DispatchActivity activity = open();

        // With a token the server refuses, logout shows the server's message and stays put: no
        // activity starts.
        session.saveAccessToken("expired"); // the server refuses: the driver stays logged in
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.action_logout));
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        waitFor(() -> "invalid access token".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With the real token back, logout clears the session's token and driver and opens login.
        session.saveAccessToken(token);
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.action_logout));
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        waitFor(() -> session.getAccessToken() == null);
        assertNull(session.getDriver());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        Intent logout = started(LogoutIntentService.class);
        // The logout service was only recorded as started, not run, so it is built and given one
        // start command here; only then does the server drop the token.
        Robolectric.buildService(LogoutIntentService.class, logout).create().startCommand(0, 1);
        waitFor(() -> !stub.server().isLoggedIn(token));
    }

    @Test
    public void opensOnTheOrdersTabWithTheCachedDriverAndStatus() {
        stub.logIn("+249912345678");
        // The session says online while the server is stopped, so all the screen can show is the
        // cached status and driver.
        session.updateOnlineStatus(true);
        stub.server().stop(); // no answer from the API: the screen keeps the session's status

        DispatchActivity activity = Robolectric.buildActivity(DispatchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The screen opens on the orders tab, with the orders fragment in the content view and the
        // dispatches title.
        assertEquals(R.id.action_orders, activity.bottomNavBar.getSelectedItemId());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentView) instanceof OrdersFragment);
        assertEquals(app.getString(R.string.dispatches), activity.toolbarTitleTextView.getText().toString());
        assertNotNull(activity.getSupportActionBar());
        TextView name = activity.navigationView.getHeaderView(0).findViewById(R.id.userFullNameTextView);
        assertEquals("Ahmed Osman", name.getText().toString());
        assertTrue(activity.onlineSwitch.isChecked());
        assertEquals(app.getString(R.string.online), activity.onlineStatusTextView.getText().toString());
    }

    @Test
    public void takesTheServersOnlineStatus() {
        stub.logIn("+249912345678"); // offline on the server
        // The session claims online, but the server's offline answer wins: the session, the switch
        // and the label all turn offline and the tracker is stopped.
        session.updateOnlineStatus(true);

        DispatchActivity activity = Robolectric.buildActivity(DispatchActivity.class).setup().get();

        waitFor(() -> !session.getOnlineStatus());
        assertFalse(activity.onlineSwitch.isChecked());
        assertEquals(app.getString(R.string.offline), activity.onlineStatusTextView.getText().toString());
        assertEquals(TrackerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void showsOneUpdatePromptAtATime() {
        stub.logIn(AHMED);
        DispatchActivity activity = open();
        waitFor(() -> "+249183000000".equals(session.getAppConfig().getSupportMobileNumber()));
        // This saved config leads the screen to offer a new version; it is announced twice, and
        // the count checks that only one showing dialog carries the new-version text.
        session.saveAppConfig(new AppConfig(false, "", 100, true, 2));
        activity.onAppConfigUpdated(session.getAppConfig());
        activity.onAppConfigUpdated(session.getAppConfig());
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog.isShowing()
                && dialog.findViewById(android.R.id.message) instanceof TextView && app.getString(R.string.new_version_available)
                .equals(((TextView) dialog.findViewById(android.R.id.message)).getText().toString())).count());
    }

    @Test
    public void withoutADriverItGoesToLogin() {
        DispatchActivity activity = Robolectric.buildActivity(DispatchActivity.class).setup().get();

        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Exact equality also means no flags other than clear-task and new-task are set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags());
    }
}
