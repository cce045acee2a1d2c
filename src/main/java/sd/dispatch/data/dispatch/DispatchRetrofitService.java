package sd.dispatch.data.dispatch;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;
import sd.dispatch.domain.dispatch.model.CancelReason;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.domain.dispatch.model.DispatchPayment;
import sd.dispatch.domain.dispatch.model.OpenTripFareResponse;

/**
 * The dispatch endpoints of the API, all about the dispatches of the driver whose token comes with
 * the call. "204" answers have no body (Retrofit's Observable&lt;Void&gt; emits null once). Refusals
 * answer {"message": ...}: 404 not the driver's dispatch (or station, order), 409 a step out of
 * order, 400 a bad value or a step of the other schema (1 single, 2 multi-point).
 * <pre>
 * GET  dispatches/active?page=N       [Dispatch]  accepted, arrived, picked up, ongoing; 5 a page,
 * GET  dispatches/completed?page=N    [Dispatch]  completed or canceled, newest first;  page 1 first,
 * GET  dispatches/pending?page=N      [Dispatch]  offered, not answered yet;            [] past the end
 * GET  dispatches/{id}                Dispatch
 * GET  dispatches/{id}/cancel-reasons [{reason_id, reason, fine}]  while the driver may cancel
 * GET  dispatches/{id}/open-trip-fare?distance=KM (optional)&amp;duration=SECONDS  {fare}  open trip picked up
 * POST dispatches/{id}/receive        204       pending
 * POST dispatches/{id}/view           204       pending; the dispatch is "viewed"
 * POST dispatches/{id}/reject         204       pending; the dispatch leaves the driver
 * POST dispatches/{id}/accept         Dispatch  pending, schema 1
 * POST dispatches/{id}/arrived        204       accepted
 * POST dispatches/{id}/picked-up      204       arrived
 * POST dispatches/{id}/complete {"distance": km, optional}  {total_price, paid_cash, paid_balance}
 *                                     picked up; priced by the car type, paid from the client's balance first
 * POST dispatches/{id}/cancel {"reason_id": n}             204  accepted or arrived; the fine is charged
 * POST dispatches/{id}/cancel-multipoint {"reason_id": n}  204  schema 2, accepted or ongoing, nobody on board
 * POST dispatches/{id}/client-remainder {"amount": x, "dispatch_point_order_id": schema 2 only}  204
 *                                     once, completed (schema 2: that order dropped off); not for food
 * POST dispatches/{id}/accept-v2      Dispatch  pending, schema 2
 * POST dispatches/{id}/accept-start   Dispatch  pending, schema 2: accepted and started
 * POST dispatches/{id}/start          Dispatch  accepted, schema 2: ongoing, at the first station
 * POST dispatches/{id}/points/{pointId}/arrived      Dispatch  the current station
 * POST dispatches/{id}/points/{pointId}/picked       Dispatch  the current station, arrived, nobody left
 *                                     to pick up or drop off there: the next station becomes current
 * POST dispatches/{id}/orders/{orderId}/picked-up    Dispatch  waiting, at its pick-up station (arrived)
 * POST dispatches/{id}/orders/{orderId}/not-show     Dispatch  the same
 * POST dispatches/{id}/orders/{orderId}/dropped-off  Dispatch  on board, at its drop-off station (arrived)
 * POST dispatches/{id}/finish         Dispatch  ongoing, every station done: completed, priced as
 *                                     the sum of the dropped-off orders
 * </pre>
 */
public interface DispatchRetrofitService {

    @GET("dispatches/active")
    Observable<List<Dispatch>> getActiveDispatches(@Query("page") int page);

    @GET("dispatches/completed")
    Observable<List<Dispatch>> getCompletedDispatches(@Query("page") int page);

    @GET("dispatches/pending")
    Observable<List<Dispatch>> getPendingDispatches(@Query("page") int page);

    @GET("dispatches/{id}")
    Observable<Dispatch> getDispatch(@Path("id") String dispatchId);

    @GET("dispatches/{id}/cancel-reasons")
    Observable<List<CancelReason>> getCancelReasons(@Path("id") String dispatchId);

    @GET("dispatches/{id}/open-trip-fare")
    Observable<OpenTripFareResponse> getOpenTripFare(@Path("id") String dispatchId,
                                                     @Query("distance") Double distance,
                                                     @Query("duration") long duration);

    @POST("dispatches/{id}/receive")
    Observable<Void> receive(@Path("id") String dispatchId);

    @POST("dispatches/{id}/view")
    Observable<Void> view(@Path("id") String dispatchId);

    @POST("dispatches/{id}/reject")
    Observable<Void> reject(@Path("id") String dispatchId);

    @POST("dispatches/{id}/accept")
    Observable<Dispatch> accept(@Path("id") String dispatchId);

    @POST("dispatches/{id}/accept-v2")
    Observable<Dispatch> acceptV2(@Path("id") String dispatchId);

    @POST("dispatches/{id}/accept-start")
    Observable<Dispatch> acceptStart(@Path("id") String dispatchId);

    @POST("dispatches/{id}/arrived")
    Observable<Void> arrived(@Path("id") String dispatchId);

    @POST("dispatches/{id}/picked-up")
    Observable<Void> pickedUp(@Path("id") String dispatchId);

    @POST("dispatches/{id}/complete")
    Observable<DispatchPayment> complete(@Path("id") String dispatchId, @Body Map<String, Object> body);

    @POST("dispatches/{id}/cancel")
    Observable<Void> cancel(@Path("id") String dispatchId, @Body Map<String, Object> body);

    @POST("dispatches/{id}/cancel-multipoint")
    Observable<Void> cancelMultipoint(@Path("id") String dispatchId, @Body Map<String, Object> body);

    @POST("dispatches/{id}/client-remainder")
    Observable<Void> addClientRemainder(@Path("id") String dispatchId, @Body Map<String, Object> body);

    @POST("dispatches/{id}/start")
    Observable<Dispatch> start(@Path("id") String dispatchId);

    @POST("dispatches/{id}/finish")
    Observable<Dispatch> finish(@Path("id") String dispatchId);

    @POST("dispatches/{id}/points/{pointId}/arrived")
    Observable<Dispatch> arrivedPoint(@Path("id") String dispatchId, @Path("pointId") String pointId);

    @POST("dispatches/{id}/points/{pointId}/picked")
    Observable<Dispatch> pickedPoint(@Path("id") String dispatchId, @Path("pointId") String pointId);

    @POST("dispatches/{id}/orders/{orderId}/picked-up")
    Observable<Dispatch> pickupClient(@Path("id") String dispatchId, @Path("orderId") String orderId);

    @POST("dispatches/{id}/orders/{orderId}/not-show")
    Observable<Dispatch> clientNotShow(@Path("id") String dispatchId, @Path("orderId") String orderId);

    @POST("dispatches/{id}/orders/{orderId}/dropped-off")
    Observable<Dispatch> dropOffClient(@Path("id") String dispatchId, @Path("orderId") String orderId);
}
