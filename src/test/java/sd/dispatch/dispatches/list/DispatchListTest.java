/*
 * Robolectric tests of the dispatch lists: each test logs a driver into the stub server (or leaves
 * it logged out), hosts a list screen, and polls the adapter until the expected row ids appear
 * before reading row views. waitUntil idles the main looper in small slices because the loading
 * rows keep it from ever going idle. ids renders the adapter as one space-separated string, so a
 * whole page and any trailing loading row can be checked in one comparison. row scrolls a position
 * into view before reading its holder.
 */
package sd.dispatch.dispatches.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import sd.dispatch.R;
import sd.dispatch.dispatches.pendingdispatches.PendingDispatchesActivity;
import sd.dispatch.dispatches.presentation.OrdersFragment;
import sd.dispatch.orderdetails.FoodOrderDetailsActivity;
import sd.dispatch.testing.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class DispatchListTest {

    /**
     * JUnit builds a new test instance per method, so each test gets its own stub server; without
     * logIn the server refuses requests, as the error test relies on.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /** Idles the main looper in bounded steps (the loading rows animate for ever) until done. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 20 ms looper time and 10 ms real sleep, so a condition that never
        // holds gives up after 6 s of simulated time and at least 3 s of real time instead of
        // hanging; the sleep gives background threads waiting on the stub server time to answer.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // Turns a timeout into an assertion failure rather than a silent return.
        assertTrue(done.getAsBoolean());
    }

    private static Activity ordersTab() {
        // A bare AppCompatActivity hosts the fragment so the orders tab runs without the main
        // screen; commitNow attaches it synchronously, so its views exist when this returns.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OrdersFragment.getInstance()).commitNow();
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.dispatchesRecyclerView);
    }

    /** The ids of the list's rows, the loading row as "…". */
    private static String ids(RecyclerView list) {
        // The cast assumes the list's adapter is a DispatchListAdapter; getDispatch gives null for
        // the loading row, written as "…", so two loaded rows and a loading row read "DSP-095
        // DSP-094 …".
        DispatchListAdapter adapter = (DispatchListAdapter) list.getAdapter();
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ids.append(adapter.getDispatch(i) == null ? "…" : adapter.getDispatch(i).getDispatchId()).append(' ');
        }
        // trim drops the space appended after the last id.
        return ids.toString().trim();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling plus a 50 ms idle makes the RecyclerView lay out the position; without a
        // layout pass findViewHolderForAdapterPosition returns null and the call on the next line
        // would throw.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void ordersTabListsActiveCompletedAndPendingDispatchesInPages() throws Exception {
        stub.logIn("+249912345678");
        Activity activity = ordersTab();
        // The exact match means the first tab holds these three dispatches and no trailing loading
        // row.
        waitUntil(() -> ids(list(activity)).equals("DSP-101 DSP-102 DSP-106"));

        View taxi = row(list(activity), 0);
        assertEquals("900 SDG", text(taxi, R.id.priceTextView));
        assertEquals("Economy", text(taxi, R.id.carTypeTextView));
        // The taxi row hides the food-order details button, which the food row shows and clicks
        // below.
        assertEquals(View.GONE, taxi.findViewById(R.id.foodOrderDetailsButton).getVisibility());
        View food = row(list(activity), 1);
        assertEquals("Al Bait Al Sudani", text(food, R.id.restaurantNameTextView));
        assertEquals("2100 SDG", text(food, R.id.orderPriceTextView));
        assertEquals("Cash: 1850", text(food, R.id.paidCashTextView));

        food.findViewById(R.id.foodOrderDetailsButton).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(FoodOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen is built from the very intent the click produced, so its total checks
        // that the intent carries what that screen needs.
        Activity foodDetails = Robolectric.buildActivity(FoodOrderDetailsActivity.class, details).setup().get();
        assertEquals("2350 SDG", ((TextView) foodDetails.findViewById(R.id.totalTextView)).getText().toString());

        TabLayout tabs = activity.findViewById(R.id.ordersTabLayout);
        tabs.getTabAt(1).select();
        // startsWith allows a trailing loading row after the first page of five.
        waitUntil(() -> ids(list(activity)).startsWith("DSP-095 DSP-094 DSP-093 DSP-092 DSP-091"));
        // Scrolling to the fifth row, the last loaded one, asks for the next page; the exact
        // comparison after it only holds once that page has added one dispatch and the loading row
        // is gone.
        list(activity).scrollToPosition(4);
        waitUntil(() -> ids(list(activity)).equals("DSP-095 DSP-094 DSP-093 DSP-092 DSP-091 DSP-090"));

        tabs.getTabAt(2).select();
        waitUntil(() -> ids(list(activity)).equals("DSP-103 DSP-104 DSP-105"));
        View multiPoint = row(list(activity), 0);
        assertEquals("Burri", text(multiPoint, R.id.firstStationTextView));
        assertEquals(View.VISIBLE, multiPoint.findViewById(R.id.scheduledDateViewGroup).getVisibility());
    }

    @Test
    public void aServerErrorShowsItsMessage() throws Exception {
        // No logIn here, so the server's refusal text appears in the message view and the adapter
        // stays empty, without even a loading row.
        Activity activity = ordersTab();
        TextView message = activity.findViewById(R.id.messageTextView);
        waitUntil(() -> message.getVisibility() == View.VISIBLE);
        assertEquals("missing access token", message.getText().toString());
        assertEquals(0, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void pendingDispatchesScreenListsTheDispatchesWaitingForTheDriver() throws Exception {
        stub.logIn("+249912345678");
        // The pending screen shows the same three dispatches as the orders screen's third tab.
        Activity activity = Robolectric.buildActivity(PendingDispatchesActivity.class).setup().get();
        waitUntil(() -> ids(list(activity)).equals("DSP-103 DSP-104 DSP-105"));
        View pending = row(list(activity), 1);
        assertEquals("Khartoum Airport", text(pending, R.id.fromAddressTextView));
        assertEquals("Pending", text(pending, R.id.statusTextView));
    }
}
