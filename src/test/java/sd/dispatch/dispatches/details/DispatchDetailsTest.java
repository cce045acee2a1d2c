/*
 * Runs the dispatch details screen, and the cancel reasons screen it starts, against the server of
 * StubServerRule with a driver signed in and online. The app's computation timers are moved onto a
 * TestScheduler, so polling and trip ticks fire only when a test advances that clock. New-thread
 * work runs inline. Each test builds the screen from a Dispatch fetched over the app's own
 * Retrofit client. It then drives location events, button clicks and dialog buttons, and checks
 * both the views and the status the server stores. tearDown destroys a screen that is still alive
 * and resets both RxJava plugin sets, so hooks from one test do not reach the next.
 */
package sd.dispatch.dispatches.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sd.dispatch.testing.Screens.host;
import static sd.dispatch.testing.Screens.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

import io.reactivex.plugins.RxJavaPlugins;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;
import sd.dispatch.R;
import sd.dispatch.application.DispatchApplication;
import sd.dispatch.application.Session;
import sd.dispatch.chat.MessagingSocket;
import sd.dispatch.chat.NewMessageEvent;
import sd.dispatch.commons.widgets.StatefulRecyclerView;
import sd.dispatch.data.dispatch.DispatchApiImpl;
import sd.dispatch.data.dispatch.DispatchRetrofitService;
import sd.dispatch.dispatches.cancelreasons.CancelReasonsActivity;
import sd.dispatch.dispatches.events.OrderCanceledEvent;
import sd.dispatch.dispatches.presentation.OrdersFragment;
import sd.dispatch.domain.chat.models.Message;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.domain.dispatch.model.DispatchIdRequest;
import sd.dispatch.locationsync.LocationsSyncService;
import sd.dispatch.login.LoginActivity;
import sd.dispatch.testing.StubServerRule;

/** The dispatch details screen and its cancel reasons against the stub server (driver D-1001). */
@RunWith(RobolectricTestRunner.class)
public class DispatchDetailsTest {

    /**
     * The mobile number of the driver every test signs in as; it also keys the fines the server
     * records.
     */
    private static final String DRIVER = "+249912345678";

    @Rule
    public final StubServerRule stub = new StubServerRule();

    /** The app's timers (the 10 s polling, the 5 s trip ticks) run on this clock. */
    private final TestScheduler timers = new TestScheduler();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The controller of the screen under test; tearDown and the view helpers read it. It is
     * reassigned each time a test opens a screen.
     */
    private ActivityController<DispatchDetailsActivity> controller;

    @Before
    public void setUp() {
        // Set before any screen is built, so the screen's intervals are scheduled on the test
        // clock instead of real time.
        RxJavaHooks.setOnComputationScheduler(scheduler -> timers);
        // Work scheduled on new threads runs at once on the thread that subscribes, so server
        // calls finish within a test step.
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> Schedulers.immediate());
        stub.logIn(DRIVER);
        // The screen refuses step buttons while the session is offline, as the out-of-radius test
        // shows, so every test starts online.
        session().updateOnlineStatus(true);
        // Lets the screen use the device location without a permission prompt; the map test
        // expects the my-location layer to be on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        // Guards the case where no screen was opened and the case where a test already destroyed
        // the current one.
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
        // Both hook sets are reset because the tests set RxJava 1 schedulers and, in the messaging
        // test, RxJava 2 handlers.
        RxJavaHooks.reset();
        RxJavaPlugins.reset();
    }

    private Session session() {
        return ((DispatchApplication) app).getAppComponent().session();
    }

    /** The details screen of the dispatch as the server has it, after its first poll. */
    private DispatchDetailsActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume, and makes it visible.
        controller = Robolectric.buildActivity(DispatchDetailsActivity.class, intent).setup();
        // triggerActions runs only the actions that are due at the clock's current time. The first
        // poll happens here, and the 10-second repeats wait until a test advances the clock.
        timers.triggerActions();
        // the answer shows the one step button of the dispatch's status
        waitFor(() -> IntStream.of(R.id.arrivedButton, R.id.pickedupButton, R.id.completeButton)
                .filter(id -> view(id).isShown()).count() == 1);
        // Waiting for exactly one step button means a pending dispatch, which shows none, cannot
        // be opened with this helper.
        return controller.get();
    }

    private DispatchDetailsActivity open(String dispatchId) {
        return open(intent(dispatchId));
    }

    /**
     * Fetches the dispatch from the server through a DispatchApiImpl on the app's Retrofit client
     * and converter. The Dispatch goes into the intent extra in the form the app itself would
     * receive it. single() fails unless exactly one item arrives.
     */
    private Intent intent(String dispatchId) {
        DispatchApiImpl dispatches = new DispatchApiImpl(((DispatchApplication) app).getAppComponent().retrofit()
                .create(DispatchRetrofitService.class), ((DispatchApplication) app).getAppComponent().responseBodyConverter());
        return new Intent(app, DispatchDetailsActivity.class).putExtra(DispatchDetailsActivity.EXTRA_DISPATCH,
                dispatches.getDispatchDetails(new DispatchIdRequest(dispatchId)).toBlocking().single());
    }

    /** The dispatch's status as the server keeps it. */
    private Dispatch.Status status(String dispatchId) {
        // Reads status_id from the server's JSON for the dispatch and maps the number through
        // Dispatch.Status.fromValue.
        return Dispatch.Status.fromValue(new Gson().fromJson(stub.server().dispatchJson(dispatchId), JsonObject.class)
                .get("status_id").getAsInt());
    }

    private View view(int id) {
        return controller.get().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The driver is there; a second tap on a button counts a second later. */
    private void driverAt(double latitude, double longitude) {
        // Coordinates travel as strings on the default EventBus. Idling the main looper delivers
        // the event and runs any main-thread work it posts.
        EventBus.getDefault().post(new NewDriverLocationEvent(String.valueOf(latitude), String.valueOf(longitude)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private MenuItem cancelAction() {
        return ((Toolbar) view(R.id.toolbar)).getMenu().findItem(R.id.cancelAction);
    }

    /**
     * Casts the latest shown dialog, so the cast fails if the latest one is not a MaterialDialog.
     */
    private static MaterialDialog dialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks the chosen action button of the latest dialog.
     */
    private static void press(WhichButton button) {
        DialogActionExtKt.getActionButton(dialog(), button).performClick();
    }

    @Test
    public void takesATaxiDispatchFromTheOrdersListToCompletedWithItsPaymentAndTheClientRemainder() {
        // Starts from the orders list hosted in an activity and opens the first row, so the
        // details intent is the one the list builds.
        AppCompatActivity orders = host(OrdersFragment.getInstance()).get();
        RecyclerView list = orders.findViewById(R.id.dispatchesRecyclerView);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.orderDetailsButton).performClick();
        DispatchDetailsActivity details = open(shadowOf(orders).getNextStartedActivity());

        assertEquals("Sara Ahmed", text(R.id.clientNameTextView));
        assertEquals("Near the main gate", text(R.id.noteTextView));
        assertFalse(view(R.id.storeInfoViewGroup).isShown());
        assertTrue(cancelAction().isVisible());
        assertTrue(view(R.id.callButton).isShown() && view(R.id.callTextView).isShown());
        assertEquals(details.getColor(R.color.bg_search_input), details.getChatViewGroup().getCardBackgroundColor().getDefaultColor());
        // The fix sits on the pickup point, which the map test shows as the first marker, so the
        // arrival is inside the radius.
        driverAt(15.5007, 32.5599);
        assertEquals("Arrived", text(R.id.arrivedButton));
        view(R.id.arrivedButton).performClick();
        waitFor(() -> view(R.id.pickedupButton).isShown());
        assertEquals(Dispatch.Status.Arrived, status("DSP-101"));

        view(R.id.pickedupButton).performClick();
        waitFor(() -> view(R.id.completeButton).isShown());
        assertEquals(Dispatch.Status.Picked, status("DSP-101"));
        // Advancing the test clock by five seconds fires one trip tick, and the trip duration then
        // reads as hours, minutes and seconds.
        timers.advanceTimeBy(5, TimeUnit.SECONDS);
        waitFor(() -> text(R.id.tripTrackingDurationTextView).matches("\\d\\d:\\d\\d:\\d\\d"));

        // A second fix away from the pickup point, taken before completing.
        driverAt(15.6031, 32.532);
        view(R.id.completeButton).performClick();
        // Completion asks for confirmation; the status changes only after the positive button.
        press(WhichButton.POSITIVE);
        waitFor(() -> view(R.id.priceViewGroup).isShown());
        assertEquals(Dispatch.Status.Completed, status("DSP-101"));
        // The price shows two decimals, and the first child of the price group names the payment
        // method.
        assertEquals("400.00", text(R.id.priceTextView));
        assertEquals(app.getString(R.string.paid_cash), ((TextView) ((ViewGroup) view(R.id.priceViewGroup)).getChildAt(0)).getText());
        assertEquals("500", text(R.id.paidBalanceTextView));
        // Once the dispatch is completed, the cancel action and both client call views are gone.
        assertFalse(cancelAction().isVisible());
        assertTrue(IntStream.of(R.id.callButton, R.id.callTextView).noneMatch(id -> view(id).isShown()));
        // Completion starts the location sync service with the id of the finished dispatch.
        Intent sync = shadowOf(app).getNextStartedService();
        assertEquals(LocationsSyncService.class.getName(), sync.getComponent().getClassName());
        assertEquals("DSP-101", sync.getStringExtra(DispatchDetailsActivity.EXTRA_DISPATCH_ID));

        // Entering a client remainder of 50 and confirming finishes the screen with a success
        // toast.
        view(R.id.clientRemainderButton).performClick();
        DialogInputExtKt.getInputField(dialog()).setText("50");
        press(WhichButton.POSITIVE);
        waitFor(details::isFinishing);
        assertEquals(app.getString(R.string.client_balance_added_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsNoStepButtonForAPendingDispatch() {
        // Built directly instead of with open(), because a pending dispatch shows no step button
        // and open() would wait for one.
        controller = Robolectric.buildActivity(DispatchDetailsActivity.class, intent("DSP-104")).setup();
        // Even with a location fix, a pending dispatch offers no step.
        driverAt(15.45, 32.48);
        assertTrue(IntStream.of(R.id.arrivedButton, R.id.pickedupButton, R.id.completeButton).noneMatch(id -> view(id).isShown()));
    }

    @Test
    public void showsNeitherCallButtonNorItsWordOnceAFoodOrderIsDelivered() {
        open("DSP-102");
        // A food order shows the store call button and its label while the order is running.
        assertTrue(view(R.id.storeCallButton).isShown() && view(R.id.storeCallTextView).isShown());
        driverAt(15.588, 32.535);
        view(R.id.arrivedButton).performClick();
        waitFor(() -> view(R.id.pickedupButton).isShown());
        view(R.id.pickedupButton).performClick();
        waitFor(() -> view(R.id.completeButton).isShown());
        driverAt(15.612, 32.51);
        view(R.id.completeButton).performClick();
        press(WhichButton.POSITIVE);
        waitFor(() -> view(R.id.priceViewGroup).isShown());
        // After delivery, neither the client call views nor the store call views are shown.
        assertTrue(IntStream.of(R.id.callButton, R.id.callTextView, R.id.storeCallButton, R.id.storeCallTextView)
                .noneMatch(id -> view(id).isShown()));
    }

    @Test
    public void cancelsAFoodDispatchForAReasonWithItsFine() {
        DispatchDetailsActivity details = open("DSP-102");
        assertEquals("Al Bait Al Sudani", text(R.id.storeNameTextView));
        view(R.id.storeCallButton).performClick();
        // The store call button starts a dial intent with the store's number as a tel URI.
        assertEquals("tel:+249183111222", shadowOf(details).getNextStartedActivity().getDataString());
        shadowOf(details).clickMenuItem(R.id.createTicketAction);
        // The ticket action passes the food order's id, not the dispatch id.
        assertEquals("FOOD-7102", shadowOf(details).getNextStartedActivity().getStringExtra("EXTRA_ORDER_ID"));

        shadowOf(details).clickMenuItem(R.id.cancelAction);
        Intent reasons = shadowOf(details).getNextStartedActivity();
        assertEquals("DSP-102", reasons.getStringExtra(CancelReasonsActivity.DISPATCH_ID_EXTRA));
        // recreate() checks that the reasons screen survives a configuration change. The next line
        // asserts that it still holds exactly one fragment and not a duplicate.
        CancelReasonsActivity cancel = Robolectric.buildActivity(CancelReasonsActivity.class, reasons).setup().recreate().get();
        assertEquals(1, cancel.getSupportFragmentManager().getFragments().size());
        RecyclerView reasonList = ((StatefulRecyclerView) cancel.findViewById(R.id.statefulRecyclerView)).getRecyclerView();
        // Waits for the fourth reason row to be bound, then picks it; the server attaches a fine
        // to this reason.
        waitFor(() -> reasonList.findViewHolderForAdapterPosition(3) != null);
        reasonList.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The confirmation text is the resource string formatted with the fine as a double.
        assertEquals(app.getString(R.string.cancel_with_fine, 300.0),
                ((TextView) dialog().findViewById(com.afollestad.materialdialogs.R.id.md_text_message)).getText().toString());
        press(WhichButton.POSITIVE);
        waitFor(cancel::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(cancel).getResultCode());
        assertEquals(Dispatch.Status.Canceled_by_driver, status("DSP-102"));
        // compareTo ignores scale, so a stored 300 and 300.00 both match.
        assertEquals(0, new BigDecimal("300").compareTo(stub.server().finesOf(DRIVER)));
        // Feeding the OK result back to the details screen makes it finish.
        shadowOf(details).receiveResult(reasons, Activity.RESULT_OK, null);
        assertTrue(details.isFinishing());
    }

    @Test
    public void refusesAStepOutOfRadiusOfflineAndByTheServerAndPollingSeesTheClientCancel() {
        DispatchDetailsActivity details = open("DSP-101");
        // Before any fix arrives, the arrival is refused locally with the reach-pickup toast.
        view(R.id.arrivedButton).performClick(); // before any location fix
        assertEquals(app.getString(R.string.you_have_to_reach_pickup), ShadowToast.getTextOfLatestToast());
        // The toast is cleared so that the next assertion sees a toast from the next tap and not
        // this one.
        ShadowToast.reset();
        // About two hundredths of a degree from the pickup point is outside the radius, so the
        // same refusal follows.
        driverAt(15.52, 32.58);
        view(R.id.arrivedButton).performClick();
        assertEquals(app.getString(R.string.you_have_to_reach_pickup), ShadowToast.getTextOfLatestToast());

        // Going offline while standing on the pickup point gives the online toast, and the server
        // status stays Accepted, so nothing was sent.
        session().updateOnlineStatus(false);
        driverAt(15.5007, 32.5599);
        view(R.id.arrivedButton).performClick();
        assertEquals(app.getString(R.string.you_have_to_be_online), ShadowToast.getTextOfLatestToast());
        assertEquals(Dispatch.Status.Accepted, status("DSP-101"));

        session().updateOnlineStatus(true);
        // The client cancels on the server side, so the next arrival passes the local checks and
        // the server refuses it. The server's message is shown in a snackbar.
        stub.server().cancelAsClient("DSP-101");
        driverAt(15.5007, 32.5599);
        view(R.id.arrivedButton).performClick();
        waitFor(() -> details.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("cannot arrive at dispatch DSP-101: it is canceled by the client, not accepted",
                ((TextView) details.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        // The next poll, ten seconds on, sees the cancellation and shows a dialog. Confirming it
        // starts the main dispatch activity and finishes the details screen.
        timers.advanceTimeBy(10, TimeUnit.SECONDS);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && dialog().isShowing());
        press(WhichButton.POSITIVE);
        Intent main = shadowOf(details).getNextStartedActivity();
        assertEquals("sd.dispatch.dispatches.presentation.DispatchActivity", main.getComponent().getClassName());
        assertTrue(details.isFinishing());
    }

    @Test
    public void drawsTheMapAndFollowsTheClientsEvents() {
        DispatchDetailsActivity details = open("DSP-101");
        // Reaches the map through the MapView that is the fragment's view, then waits until a
        // camera has been set on it.
        GoogleMap map = ((MapView) details.getSupportFragmentManager().findFragmentById(R.id.mapFragment).getView()).getMap();
        waitFor(() -> map.getCamera() != null);
        assertTrue(map.isMyLocationEnabled());
        // Markers come in order: the pickup marker first, then the drop-off marker.
        assertEquals(2, map.getMarkers().size());
        assertEquals(R.drawable.ic_pickup_pin, map.getMarkers().get(0).getIcon().getResourceId());
        assertEquals(new LatLng(15.5007, 32.5599), map.getMarkers().get(0).getPosition());
        assertEquals(R.drawable.ic_dropoff_pin, map.getMarkers().get(1).getIcon().getResourceId());
        assertTrue(map.getCamera().getBounds().contains(new LatLng(15.5007, 32.5599)));
        // The route polyline must equal the decoded encoded path that the server returns for this
        // dispatch.
        assertEquals(PolyUtil.decode("knr}AkjveEcsHz|@{jInoB"), map.getPolylines().get(0).getPoints());

        view(R.id.navigateButton).performClick();
        Intent directions = shadowOf(details).getNextStartedActivity();
        // Navigation targets the pickup point while the dispatch is not yet picked up.
        assertEquals("google.navigation:q=15.5007,32.5599", directions.getDataString());
        assertEquals("com.google.android.apps.maps", directions.getPackage());

        // A new chat message raises the card badge to 1, and a cancel event shows a dialog.
        EventBus.getDefault().post(new NewMessageEvent(new Message()));
        assertEquals("1", text(R.id.cardBadgeTextView));
        EventBus.getDefault().post(new OrderCanceledEvent());
        assertTrue(dialog().isShowing());

        // With a token the server rejects, the next poll clears the stored token and sends the
        // driver to the login screen.
        session().saveAccessToken("expired");
        timers.advanceTimeBy(10, TimeUnit.SECONDS);
        waitFor(() -> session().getAccessToken() == null);
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyTheOpenScreenCountsTheClientsMessagesAndAFailedAcknowledgementIsNoCrash() throws InterruptedException {
        List<Throwable> crashes = new ArrayList<>();
        // RxJava 2 errors are collected instead of reaching the default handler, and io work runs
        // on the calling thread.
        RxJavaPlugins.setErrorHandler(crashes::add);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io.reactivex.schedulers.Schedulers.trampoline());
        MessagingSocket chat = ((DispatchApplication) app).getAppComponent().messagingSocket();
        open("DSP-101");
        waitFor(chat.getSocketManager()::isConnected);
        // Destroying the first screen must disconnect the socket; a second screen then connects
        // again.
        controller.pause().stop().destroy();
        waitFor(() -> !chat.getSocketManager().isConnected());
        open("DSP-101");
        waitFor(chat.getSocketManager()::isConnected);

        CountDownLatch arrived = new CountDownLatch(1);
        // The latch counts socket messages directly and waits up to ten seconds of real time,
        // since the socket does not run on the test clock.
        chat.onNewMessage().subscribe(message -> arrived.countDown());
        stub.server().sendAsClient("CH-101", "Are you near?");
        assertTrue(arrived.await(10, TimeUnit.SECONDS));
        // Disconnecting before the main looper runs makes the acknowledgement of the message fail.
        chat.getSocketManager().disconnect(); // the acknowledgement cannot be sent
        shadowOf(Looper.getMainLooper()).idle();
        // The badge reads 1, not 2, so the destroyed first screen did not count the message. The
        // empty crash list shows the failed acknowledgement raised no RxJava 2 error.
        assertEquals("1", text(R.id.cardBadgeTextView));
        assertEquals(List.of(), crashes);
    }

    @Test
    public void completesAnOpenTripAwayFromAnyDropOffButGivesItNoDirections() {
        // An open trip is completed away from any drop-off point, and navigation only shows a
        // toast because no destination is set.
        open("DSP-106");
        driverAt(15.7, 32.6);
        view(R.id.navigateButton).performClick();
        assertEquals(app.getString(R.string.direction_not_supported_for_open_trip), ShadowToast.getTextOfLatestToast());
        view(R.id.completeButton).performClick();
        press(WhichButton.POSITIVE);
        waitFor(() -> view(R.id.priceViewGroup).isShown());
        assertEquals(Dispatch.Status.Completed, status("DSP-106"));
    }
}
