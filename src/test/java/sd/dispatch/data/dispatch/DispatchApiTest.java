/*
 * Tests the dispatch repository against the stub server through the app's own Retrofit service and
 * response converter. Each use case is called and blocked on for its first emission. The tests
 * cover paged lists, details, car names that follow the locale, and a full single trip with its
 * payment and client remainder. They also cover steps refused out of order, cancellation fines,
 * and a multi-point dispatch taken station by station. Server refusals come out as ApiException;
 * refused asserts this and returns the exception so its HTTP code and message can be checked.
 */
package sd.dispatch.data.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import sd.dispatch.application.DispatchApplication;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.data.commons.ApiException;
import sd.dispatch.domain.cartypes.model.CarType;
import sd.dispatch.domain.dispatch.AcceptDispatchUseCase;
import sd.dispatch.domain.dispatch.AcceptDispatchV2UseCase;
import sd.dispatch.domain.dispatch.AddClientRemainderUseCase;
import sd.dispatch.domain.dispatch.ArrivedDispatchUseCase;
import sd.dispatch.domain.dispatch.ArrivedPointUseCase;
import sd.dispatch.domain.dispatch.CancelDispatchUseCase;
import sd.dispatch.domain.dispatch.ClientNotShowUseCase;
import sd.dispatch.domain.dispatch.CompleteMultiPointDispatchUseCase;
import sd.dispatch.domain.dispatch.CompletedDispatchUseCase;
import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.DropOffClientUseCase;
import sd.dispatch.domain.dispatch.GetActiveDispatchesUseCase;
import sd.dispatch.domain.dispatch.GetCancelReasonsUseCase;
import sd.dispatch.domain.dispatch.GetCompletedDispatchesUseCase;
import sd.dispatch.domain.dispatch.GetDispatchDetailsUseCase;
import sd.dispatch.domain.dispatch.GetPendingDispatchesUseCase;
import sd.dispatch.domain.dispatch.PickedPointUseCase;
import sd.dispatch.domain.dispatch.PickedupDispatchUseCase;
import sd.dispatch.domain.dispatch.PickupClientUseCase;
import sd.dispatch.domain.dispatch.StartMultiPointDispatchUseCase;
import sd.dispatch.domain.dispatch.model.CancelReason;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.domain.dispatch.model.DispatchIdRequest;
import sd.dispatch.domain.dispatch.model.DispatchPayment;
import sd.dispatch.testing.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class DispatchApiTest {

    /**
     * The driver logged in before each test; the server's fines are also looked up by this number.
     */
    private static final String MOBILE = "+249912345678";

    @Rule
    public final StubServerRule stub = new StubServerRule();

    private DispatchRepository repository;

    @Before
    public void setUp() {
        stub.logIn(MOBILE);
        AppComponent app = ((DispatchApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        // Built from the app component's Retrofit and response converter, the way the app builds
        // it.
        repository = new DispatchApiImpl(app.retrofit().create(DispatchRetrofitService.class), app.responseBodyConverter());
    }

    private Dispatch details(String id) {
        // An error in the observable is rethrown by toBlocking().first(), which refused relies on.
        return new GetDispatchDetailsUseCase(repository).execute(new DispatchIdRequest(id)).toBlocking().first();
    }

    private ApiException refused(Runnable call) {
        // Fails the test unless the call throws ApiException, and returns that exception.
        return assertThrows(ApiException.class, call::run);
    }

    @Test
    public void listsTheDriversDispatchesInPages() {
        GetCompletedDispatchesUseCase completed = new GetCompletedDispatchesUseCase(repository);
        // Completed dispatches come five on page 1, one on page 2 and none on page 3.
        List<Dispatch> first = completed.execute(new GetCompletedDispatchesUseCase.Request(1)).toBlocking().first();
        assertEquals(5, first.size());
        assertEquals("DSP-095", first.get(0).getDispatchId());
        assertEquals(1, completed.execute(new GetCompletedDispatchesUseCase.Request(2)).toBlocking().first().size());
        assertTrue(completed.execute(new GetCompletedDispatchesUseCase.Request(3)).toBlocking().first().isEmpty());
        assertEquals(3, new GetPendingDispatchesUseCase(repository).execute(new GetPendingDispatchesUseCase.Request(1)).toBlocking().first().size());

        List<Dispatch> active = new GetActiveDispatchesUseCase(repository).execute(new GetActiveDispatchesUseCase.Request(1)).toBlocking().first();
        assertEquals(3, active.size());
        // The active dispatch at index 1 is a food order with a restaurant and two items.
        assertEquals("Al Bait Al Sudani", active.get(1).getFoodOrder().getRestaurant().getName());
        assertEquals(2, active.get(1).getFoodOrder().getOrderItems().size());
        assertEquals(3, details("DSP-103").getDispatchPoints().size());
        // An unknown dispatch id is refused with HTTP 404.
        assertEquals(404, refused(() -> details("DSP-201")).getApiErrorResponse().getHttpCode());
    }

    @Test
    public void carNameFollowsTheLocale() {
        CarType carType = details("DSP-101").getCarType();
        Locale locale = Locale.getDefault();
        // The same CarType object gives the Arabic name, then the English one, as the default
        // locale changes; the finally block restores the locale for later tests.
        try {
            Locale.setDefault(new Locale("ar"));
            assertEquals("اقتصادي", carType.getCarName());
            Locale.setDefault(Locale.ENGLISH);
            assertEquals("Economy", carType.getCarName());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aTripIsTakenToItsEndAndPaid() {
        DispatchIdRequest id = new DispatchIdRequest("DSP-104");
        // Accept emits the dispatch, while arrive and pick-up emit null on success.
        assertEquals(Dispatch.Status.Accepted, new AcceptDispatchUseCase(repository).execute(id).toBlocking().first().getStatus());
        assertNull(new ArrivedDispatchUseCase(repository).execute(id).toBlocking().first());
        assertNull(new PickedupDispatchUseCase(repository).execute(id).toBlocking().first());

        DispatchPayment payment = new CompletedDispatchUseCase(repository)
                .execute(new CompletedDispatchUseCase.Request("DSP-104", 3.1)).toBlocking().first();

        // Comfort: 3 km at 200 + 0.1 km at 140, peak rate 1.5; the client's balance of 200 first
        assertEquals(new BigDecimal("921.00"), payment.getTotalPrice());
        // (3 × 200 + 0.1 × 140) × 1.5 = 614 × 1.5 = 921; with 200 from the balance, 921 − 200 =
        // 721 is paid in cash.
        assertEquals(new BigDecimal("200"), payment.getPaidBalance());
        assertEquals(new BigDecimal("721.00"), payment.getPaidCash());
        assertEquals(Dispatch.Status.Completed, details("DSP-104").getStatus());
        AddClientRemainderUseCase remainder = new AddClientRemainderUseCase(repository);
        // A first remainder of 79.0 is accepted and emits null; a second remainder for the same
        // dispatch is refused with 409.
        assertNull(remainder.execute(new AddClientRemainderUseCase.Request("DSP-104", 79.0, null)).toBlocking().first());
        assertEquals(409, refused(() -> remainder.execute(new AddClientRemainderUseCase.Request("DSP-104", 5.0, null)).toBlocking().first())
                .getApiErrorResponse().getHttpCode());
    }

    @Test
    public void refusesAStepOutOfOrder() {
        // Picking up DSP-101 before arriving is refused with 409, and the server's text becomes
        // the exception message.
        ApiException refusal = refused(() -> new PickedupDispatchUseCase(repository).execute(new DispatchIdRequest("DSP-101")).toBlocking().first());

        assertEquals(409, refusal.getApiErrorResponse().getHttpCode());
        assertEquals("cannot pick up dispatch DSP-101: it is accepted, not arrived", refusal.getMessage());
        // Accepting DSP-103 with the plain accept call gets 400; the multi-point test below
        // accepts it through the V2 call.
        assertEquals(400, refused(() -> new AcceptDispatchUseCase(repository).execute(new DispatchIdRequest("DSP-103")).toBlocking().first())
                .getApiErrorResponse().getHttpCode());
    }

    @Test
    public void cancelingChargesTheReasonsFine() {
        List<CancelReason> reasons = new GetCancelReasonsUseCase(repository)
                .execute(new GetCancelReasonsUseCase.Request("DSP-101")).toBlocking().first();
        // The third reason carries a fine of 150.
        CancelReason brokenDown = reasons.get(2);
        assertEquals(150.0, brokenDown.getFine(), 0);
        CancelDispatchUseCase cancel = new CancelDispatchUseCase(repository);

        assertNull(cancel.execute(new CancelDispatchUseCase.CancelDispatchRequest("DSP-101", brokenDown.getReasonId())).toBlocking().first());

        // After cancelling, the driver's fines on the server total 150, and cancelling the same
        // dispatch again is refused with 409.
        assertEquals(Dispatch.Status.Canceled_by_driver, details("DSP-101").getStatus());
        assertEquals(150.0, stub.server().finesOf(MOBILE).doubleValue(), 0);
        assertEquals(409, refused(() -> cancel.execute(new CancelDispatchUseCase.CancelDispatchRequest("DSP-101", 1)).toBlocking().first())
                .getApiErrorResponse().getHttpCode());
    }

    private Dispatch atStation(String point, boolean leave) {
        // leave true calls the picked-point use case and false the arrived-point one; both emit
        // the updated dispatch.
        return leave ? new PickedPointUseCase(repository).execute(new PickedPointUseCase.Request("DSP-103", point)).toBlocking().first()
                : new ArrivedPointUseCase(repository).execute(new ArrivedPointUseCase.Request("DSP-103", point)).toBlocking().first();
    }

    @Test
    public void aMultiPointDispatchGoesStationByStation() {
        DispatchIdRequest id = new DispatchIdRequest("DSP-103");
        new AcceptDispatchV2UseCase(repository).execute(id).toBlocking().first();
        // Starting emits the dispatch positioned at its first station, P1.
        assertEquals("P1", new StartMultiPointDispatchUseCase(repository).execute(id).toBlocking().first().getCurrentDispatchPointId());
        atStation("P1", false);
        new PickupClientUseCase(repository).execute(new PickupClientUseCase.Request("DSP-103", "O1")).toBlocking().first();
        // P1 can't be left while order O2 there is unresolved; once O2's client is marked as not
        // shown, leaving moves the dispatch to P2.
        assertEquals("cannot leave station P1: order O2 is waiting", refused(() -> atStation("P1", true)).getMessage());
        new ClientNotShowUseCase(repository).execute(new ClientNotShowUseCase.Request("DSP-103", "O2")).toBlocking().first();
        assertEquals("P2", atStation("P1", true).getCurrentDispatchPointId());
        atStation("P2", false);
        new PickupClientUseCase(repository).execute(new PickupClientUseCase.Request("DSP-103", "O3")).toBlocking().first();
        atStation("P2", true);
        // Completing before the last station's drop-offs are done is refused with 409.
        assertEquals(409, refused(() -> new CompleteMultiPointDispatchUseCase(repository).execute(id).toBlocking().first())
                .getApiErrorResponse().getHttpCode());
        atStation("P3", false);
        new DropOffClientUseCase(repository).execute(new DropOffClientUseCase.Request("DSP-103", "O1")).toBlocking().first();
        new DropOffClientUseCase(repository).execute(new DropOffClientUseCase.Request("DSP-103", "O3")).toBlocking().first();
        atStation("P3", true);

        Dispatch done = new CompleteMultiPointDispatchUseCase(repository).execute(id).toBlocking().first();

        // O1 (600) from its client's balance, O3 (500) in cash; O2 did not show
        assertEquals(Dispatch.Status.Completed, done.getStatus());
        // 600 + 500 = 1100. compareTo is used because it ignores BigDecimal scale, which equals
        // does not.
        assertEquals(0, new BigDecimal(1100).compareTo(done.getPrice()));
        assertEquals(0, new BigDecimal(600).compareTo(done.getPaidBalance()));
    }
}
