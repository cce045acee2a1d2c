/*
 * Tests of the push-message service handling a dispatch offer. The stub server makes the push data
 * for a logged-in driver, and deliver passes it to a freshly created service the way a push would
 * arrive. The tests then check three results: the server's "received" field for the dispatch, the
 * PendingDispatchEntity stored in the app's Realm database, and the activity started. The offer's
 * id is read from the JSON under the service's dispatch key with Gson, the same way in deliver and
 * in the second test.
 */
package sd.dispatch.dispatchnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import sd.dispatch.application.DispatchApplication;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.data.dispatch.DispatchApiImpl;
import sd.dispatch.data.dispatch.DispatchRetrofitService;
import sd.dispatch.data.pendingdispatch.PendingDispatchEntity;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.domain.dispatch.model.DispatchIdRequest;
import sd.dispatch.liveorder.food.FoodLiveOrderActivity;
import sd.dispatch.testing.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class DispatchNotificationServiceTest {

    private static final String MOBILE = "+249912345678";

    @Rule
    public final StubServerRule stub = new StubServerRule();

    private static AppComponent app() {
        return ((DispatchApplication) RuntimeEnvironment.getApplication()).getAppComponent();
    }

    /** Hands the push data to the app's push-message service as the push service would; the offer's id. */
    private String deliver(Map<String, String> data) {
        // A new service per delivery, created but not started, since only onMessageReceived is
        // exercised.
        DispatchNotificationService service = Robolectric.buildService(DispatchNotificationService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("driver@push").setData(data).build());
        return new Gson().fromJson(data.get(DispatchNotificationService.KEY_DISPATCH), Dispatch.class).getDispatchId();
    }

    private PendingDispatchEntity stored(String dispatchId) {
        // findFirst gives null when no stored offer has this id, which the dropped-offer test
        // relies on.
        return app().realm().where(PendingDispatchEntity.class).equalTo("dispatchId", dispatchId).findFirst();
    }

    @Test
    public void aPushedOfferIsAcknowledgedStoredAndShown() {
        stub.logIn(MOBILE);
        String id = deliver(stub.server().pushNewDispatch(MOBILE));

        // The service acknowledges the offer, so the server marks it received; it is stored with
        // an expiration date, and the live food-order screen opens.
        assertEquals(true, new JsonParser().parse(stub.server().dispatchJson(id)).getAsJsonObject().get("received").getAsBoolean());
        assertNotNull(stored(id).getExpirationDate());
        assertEquals(FoodLiveOrderActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOfferTheServerNoLongerHoldsIsDropped() {
        stub.logIn(MOBILE);
        Map<String, String> data = stub.server().pushNewDispatch(MOBILE);
        String id = new Gson().fromJson(data.get(DispatchNotificationService.KEY_DISPATCH), Dispatch.class).getDispatchId();
        // The offer is rejected through the app's own API client before delivery;
        // toBlocking().first() waits for the server's answer so the rejection is done first.
        new DispatchApiImpl(app().retrofit().create(DispatchRetrofitService.class), app().responseBodyConverter())
                .rejectDispatch(new DispatchIdRequest(id)).toBlocking().first();

        deliver(data);

        // An offer the server no longer holds is neither stored nor shown, and the server never
        // marks it received.
        assertNull(stored(id));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(new JsonParser().parse(stub.server().dispatchJson(id)).getAsJsonObject().get("received").getAsBoolean());
    }
}
