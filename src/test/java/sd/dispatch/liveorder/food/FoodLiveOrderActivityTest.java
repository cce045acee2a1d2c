/*
 * Drives the food live-order screen with offers pushed by the stub server, and checks both the
 * screen and the server's record of each dispatch. offer pushes a new dispatch for the driver and
 * parses the returned JSON into a Dispatch. open starts the screen for that dispatch, and onServer
 * re-reads the server's current JSON by dispatch id. The screen's requests and countdown complete
 * asynchronously, so every check that depends on them goes through waitUntil.
 */
package sd.dispatch.liveorder.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.testing.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class FoodLiveOrderActivityTest {

    private static final String MOBILE = "+249912345678";

    @Rule
    public final StubServerRule stub = new StubServerRule();

    private Dispatch offer() {
        return new Gson().fromJson(stub.server().pushNewDispatch(MOBILE).get("dispatch"), Dispatch.class);
    }

    private FoodLiveOrderActivity open(Dispatch dispatch) {
        return Robolectric.buildActivity(FoodLiveOrderActivity.class,
                FoodLiveOrderActivity.createIntent(RuntimeEnvironment.getApplication(), dispatch)).setup().get();
    }

    private JsonObject onServer(Dispatch dispatch) {
        return new JsonParser().parse(stub.server().dispatchJson(dispatch.getDispatchId())).getAsJsonObject();
    }

    /**
     * Fails with "timed out" once the 5000 ms deadline passes.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Advancing the paused main looper by 10 ms runs delayed tasks such as the countdown
            // ticks; the sleep gives background request threads time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    @Test
    public void aFoodOfferIsPickedUpAndAnotherIgnored() throws Exception {
        stub.logIn(MOBILE);
        Dispatch first = offer();
        FoodLiveOrderActivity activity = open(first);
        assertEquals(first.getFoodOrder().getRestaurant().getName(), activity.restaurantNameTextView.getText().toString());
        assertEquals(first.getToAddress(), activity.toAddressTextView.getText().toString());
        // The expected distance text for the stub's offer.
        assertEquals("10.1 km", activity.fromDistanceTextView.getText().toString());
        // The countdown has started once its text begins with "0:".
        waitUntil(() -> activity.counterTextView.getText().toString().startsWith("0:"));
        // Opening the offer reports it as viewed to the server.
        waitUntil(() -> onServer(first).get("viewed").getAsBoolean());

        activity.pickupButton.performClick();
        // The screen finishes itself after its accept request completes.
        waitUntil(activity::isFinishing);
        assertEquals(Dispatch.Status.Accepted.getValue(), onServer(first).get("status_id").getAsInt());

        Dispatch second = offer();
        FoodLiveOrderActivity other = open(second);
        other.ignoreButton.performClick();
        waitUntil(other::isFinishing);
        // Ignoring the offer leaves the dispatch without a driver on the server.
        assertTrue(onServer(second).get("driver_id").isJsonNull());
    }
}
