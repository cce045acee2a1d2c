/*
 * Drives the multi-point dispatch DSP-103 through its screen against the server of StubServerRule.
 * open() signs the driver in, decodes the dispatch from the server's JSON and creates and starts
 * the screen without resuming it. Each step is a button tap followed by a wait until the actions
 * group is enabled again. After each tap the server JSON and the views are checked. waitUntil and
 * dialogView move both the main looper and real time forward, because the server answers come from
 * outside the looper.
 */
package sd.dispatch.dispatches.details.multipointdispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import sd.dispatch.R;
import sd.dispatch.application.DispatchApplication;
import sd.dispatch.chat.MessagingActivity;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.data.dispatch.DispatchApiImpl;
import sd.dispatch.data.dispatch.DispatchRetrofitService;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.domain.dispatch.model.DispatchIdRequest;
import sd.dispatch.testing.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class MultiPointDispatchDetailsTest {

    private static final String MOBILE = "+249912345678";
    private static final String DISPATCH = "DSP-103";

    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * Parses the server's current JSON for the dispatch, so each call sees the latest stored
     * state.
     */
    private JsonObject onServer() {
        return new JsonParser().parse(stub.server().dispatchJson(DISPATCH)).getAsJsonObject();
    }

    /** The screen for the dispatch as the server holds it now, created and started (not yet polling). */
    private ActivityController<MultiPointDispatchDetailsDetailsActivity> open() {
        stub.logIn(MOBILE);
        // The intent carries the dispatch as decoded from the server's own JSON, not as fetched
        // through the API.
        Dispatch dispatch = new Gson().fromJson(stub.server().dispatchJson(DISPATCH), Dispatch.class);
        return Robolectric.buildActivity(MultiPointDispatchDetailsDetailsActivity.class,
                MultiPointDispatchDetailsDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), dispatch)).create().start();
    }

    /**
     * Polls the condition for up to five seconds of wall time. Each round runs 10 ms of
     * main-looper time and sleeps 10 ms, so queued main-thread work and background server calls
     * can both progress.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /**
     * Clicks a visible button, then waits until the actions group is enabled again, which is how
     * the test tells that the step has finished. Toasts are never reset between taps, so a refusal
     * toast after any tap fails that tap and every tap after it.
     */
    private static void tap(MultiPointDispatchDetailsDetailsActivity activity, Button button) throws InterruptedException {
        assertEquals(button.getText() + " shown", View.VISIBLE, button.getVisibility());
        button.performClick();
        waitUntil(activity.actionsViewGroup::isEnabled);
        assertNull(button.getText() + "", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSeededDispatchIsTakenThroughItsStationsToComplete() throws Exception {
        // The screen is never resumed in this test, so only the taps change the dispatch.
        MultiPointDispatchDetailsDetailsActivity a = open().get();
        for (Button button : new Button[]{a.acceptButton, a.startButton,
                a.arrivedButton, a.pickedupButton, a.pickedupButton, a.pickedupButton,        // P1: O1, O2 on board, leave
                a.arrivedButton, a.notShowButton, a.completeOrderButton, a.pickedupButton,    // P2: O3 not shown, O2 off
                a.arrivedButton, a.completeOrderButton, a.pickedupButton, a.completeButton}) { // P3: O1 off
            tap(a, button);
        }
        // Once the last station is done, the server marks the dispatch Completed with a total
        // price of 1000.
        assertEquals(Dispatch.Status.Completed.getValue(), onServer().get("status_id").getAsInt());
        assertEquals(1000, onServer().get("total_price").getAsInt());
        assertEquals(View.VISIBLE, a.priceViewGroup.getVisibility());
        assertEquals(View.GONE, a.completeButton.getVisibility());

        // the orders: the dropped-off client of O1 gets 50 of change as balance
        a.findViewById(R.id.ordersButton).performClick();
        // The orders button opens a dialog whose custom view is the order list.
        RecyclerView orders = (RecyclerView) dialogView();
        View remainder = orders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clientRemainderButton);
        remainder.performClick();
        // Called only to idle the looper so the remainder dialog is showing; confirming it with no
        // amount gives the invalid-amount toast.
        dialogView();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.invalid_amount), ShadowToast.getTextOfLatestToast());
        // Cleared so that the wait on the next toast sees a toast from the second attempt.
        ShadowToast.reset();
        remainder.performClick();
        ((EditText) dialogView()).setText("50");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(a.getString(R.string.client_balance_added_successfully), ShadowToast.getTextOfLatestToast());
        // The server records the remainder on the first point order.
        assertEquals(50, onServer().getAsJsonArray("dispatch_point_orders").get(0).getAsJsonObject().get("client_remainder").getAsInt());
    }

    /** The view the latest dialog shows. */
    private static View dialogView() {
        // Idles first so the dialog just requested is showing. This expects an appcompat dialog
        // with a custom view; anything else fails the cast or the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
    }

    @Test
    public void aRefusedStepShowsItsMessageAndThePollCatchesUp() throws Exception {
        ActivityController<MultiPointDispatchDetailsDetailsActivity> controller = open();
        MultiPointDispatchDetailsDetailsActivity a = controller.get();
        AppComponent app = ((DispatchApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        // Accepts the dispatch on the server first, so the screen's own accept is refused with the
        // server's message.
        new DispatchApiImpl(app.retrofit().create(DispatchRetrofitService.class), app.responseBodyConverter())
                .acceptDispatchV2(new DispatchIdRequest(DISPATCH)).toBlocking().first();

        a.acceptButton.performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("cannot accept dispatch DSP-103: it is accepted, not pending", ShadowToast.getTextOfLatestToast());

        // Resuming starts the polling, which brings the screen up to the accepted state: start is
        // shown and accept is hidden.
        controller.resume();
        waitUntil(() -> a.startButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.acceptButton.getVisibility());

        // The chat button opens the messaging screen.
        a.findViewById(R.id.chatButton).performClick();
        assertEquals(MessagingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy(); // stops the polling
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again in the next test
    }
}
