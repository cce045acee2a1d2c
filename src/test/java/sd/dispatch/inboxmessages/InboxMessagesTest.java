/*
 * Exercises the inbox against a stub server: the unviewed-count badge, the message list and the
 * details screen for a logged-in driver. The badge service is queued through JobIntentService and
 * then run by hand in runBadgeService. Its counts arrive on EventBus at onBadge, which stores each
 * one in badges in arrival order. Opening a message from the list and showing its details queues
 * another badge run, and that run reports one fewer. The second test checks the toast shown when
 * the server refuses a message, and the list's connection-error state after the server is stopped.
 */
package sd.dispatch.inboxmessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sd.dispatch.testing.Screens.host;
import static sd.dispatch.testing.Screens.texts;
import static sd.dispatch.testing.Screens.waitFor;

import android.app.Activity;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.app.JobIntentService;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sd.dispatch.R;
import sd.dispatch.inboxmessages.details.InboxMessageDetailsActivity;
import sd.dispatch.inboxmessages.services.GetNotViewedInboxMessagesTotalService;
import sd.dispatch.inboxmessages.services.NotViewedInboxMessagesTotalBadgeCountEvent;
import sd.dispatch.testing.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class InboxMessagesTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * Every badge count delivered while this instance is registered, oldest first: the first test
     * reads index 0 after the first service run and index 1 after the second.
     */
    private final List<Integer> badges = new ArrayList<>();

    @Subscribe
    public void onBadge(NotViewedInboxMessagesTotalBadgeCountEvent event) {
        badges.add(event.getCount());
    }

    /** JobIntentService keeps each service's job scheduler for the process: forget an earlier test's. */
    @Before
    public void forgetEarlierSchedulers() throws Exception {
        // The field is private and static. Clearing the map makes enqueueWork build a new
        // enqueuer, so the job lands in the JobScheduler of the current application, which is the
        // one runBadgeService inspects.
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        // get(null) reads the static field once access is enabled.
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
    }

    @After
    public void unregister() {
        // The default bus is process-wide, so a registered test instance would otherwise keep
        // collecting events in later tests.
        EventBus.getDefault().unregister(this);
    }

    /** What the job scheduler would do with the service's queued work. */
    private void runBadgeService() throws Exception {
        JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        // The first pending job must be the badge service, which proves the work went through the
        // scheduler rather than running inline.
        assertEquals(GetNotViewedInboxMessagesTotalService.class.getName(),
                scheduler.getAllPendingJobs().get(0).getService().getClassName());
        // Clearing the scheduler means a later call's index-0 check sees only work queued after
        // this run; in the first test, that work is queued by opening the message.
        scheduler.cancelAll();
        // onHandleWork is protected, so it is reached by reflection and invoked directly on a
        // service that Robolectric has created, with an empty Intent, in place of the scheduler
        // running it.
        Method work = GetNotViewedInboxMessagesTotalService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(Robolectric.setupService(GetNotViewedInboxMessagesTotalService.class), new Intent());
    }

    @Test
    public void aMessageOpenedFromTheListIsMarkedViewedAndTheBadgeDrops() throws Exception {
        stub.logIn("+249912345678");
        EventBus.getDefault().register(this);
        GetNotViewedInboxMessagesTotalService.enqueueWork(RuntimeEnvironment.getApplication());
        runBadgeService();
        // The count may be posted after the call returns, so poll until exactly one event has
        // arrived.
        waitFor(() -> badges.size() == 1);
        // The stub gives this driver two unviewed messages.
        assertEquals(2, (int) badges.get(0));

        InboxMessagesFragment fragment = new InboxMessagesFragment();
        Activity activity = host(fragment).get();
        RecyclerView list = fragment.statefulRecyclerView.getRecyclerView();
        // Rows are bound asynchronously once the list request answers; three messages give three
        // children.
        waitFor(() -> list.getChildCount() == 3);
        assertEquals(List.of("Road closure", "New bonus scheme", "Welcome"), texts(list, R.id.titleTextView));
        TextView unviewed = list.getChildAt(1).findViewById(R.id.titleTextView);
        // Row 1 is one of the unviewed messages, and an unviewed title is drawn bold.
        assertEquals(Typeface.BOLD, unviewed.getTypeface().getStyle());
        // Robolectric records the started details intent instead of launching it, so the next step
        // builds the screen from that recorded intent.
        list.getChildAt(1).performClick();

        Activity details = Robolectric.buildActivity(InboxMessageDetailsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        View viewedMark = details.findViewById(R.id.notificationViewedImageView);
        // The viewed mark appears only after the details request has answered.
        waitFor(() -> viewedMark.getVisibility() == View.VISIBLE);
        assertEquals("New bonus scheme", ((TextView) details.findViewById(R.id.titleTextView)).getText().toString());
        // A message with an HTML body hides the plain text view and loads the body into the
        // WebView, whose shadow keeps the last loadDataWithBaseURL data.
        assertEquals(View.GONE, details.findViewById(R.id.messageTextView).getVisibility());
        WebView web = details.findViewById(R.id.messageWebView);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Weekly bonus"));
        // Viewing the message queued the badge service again; this run should count 2 − 1 = 1
        // unviewed.
        runBadgeService();
        waitFor(() -> badges.size() == 2);
        assertEquals(1, (int) badges.get(1));
    }

    @Test
    public void showsTheServersRefusalAndTheConnectionError() {
        stub.logIn("+249912345678");
        // message 4 is another driver's
        Robolectric.buildActivity(InboxMessageDetailsActivity.class,
                InboxMessageDetailsActivity.getIntent(RuntimeEnvironment.getApplication(), 4)).setup();
        // The refusal text comes from the server's answer and is shown as a toast.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("no inbox message 4", ShadowToast.getTextOfLatestToast());

        // The server is stopped before the fragment is hosted, so its first load fails with no
        // connection.
        stub.server().stop();
        InboxMessagesFragment fragment = new InboxMessagesFragment();
        host(fragment);
        View connectionError = fragment.statefulRecyclerView.findViewById(R.id.connectionErrorView);
        waitFor(() -> connectionError.getVisibility() == View.VISIBLE);
        // The list itself is hidden while the error view is shown.
        assertEquals(View.GONE, fragment.statefulRecyclerView.getRecyclerView().getVisibility());
    }
}
