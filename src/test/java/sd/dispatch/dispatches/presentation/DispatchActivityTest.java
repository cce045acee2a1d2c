package sd.dispatch.dispatches.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sd.dispatch.testing.Screens.waitFor;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

import sd.dispatch.R;
import sd.dispatch.application.DispatchApplication;
import sd.dispatch.application.Session;
import sd.dispatch.login.LoginActivity;
import sd.dispatch.testing.StubServerRule;
import sd.dispatch.tracker.TrackerService;

@RunWith(RobolectricTestRunner.class)
public class DispatchActivityTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private final Session session = ((DispatchApplication) app).getAppComponent().session();

    @Before
    public void grantPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.USE_FULL_SCREEN_INTENT);
        ShadowSettings.setCanDrawOverlays(true);
    }

    @Test
    public void opensOnTheOrdersTabWithTheCachedDriverAndStatus() {
        stub.logIn("+249912345678");
        session.updateOnlineStatus(true);
        stub.server().stop(); // no answer from the API: the screen keeps the session's status

        DispatchActivity activity = Robolectric.buildActivity(DispatchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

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
        session.updateOnlineStatus(true);

        DispatchActivity activity = Robolectric.buildActivity(DispatchActivity.class).setup().get();

        waitFor(() -> !session.getOnlineStatus());
        assertFalse(activity.onlineSwitch.isChecked());
        assertEquals(app.getString(R.string.offline), activity.onlineStatusTextView.getText().toString());
        assertEquals(TrackerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void withoutADriverItGoesToLogin() {
        DispatchActivity activity = Robolectric.buildActivity(DispatchActivity.class).setup().get();

        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags());
    }
}
