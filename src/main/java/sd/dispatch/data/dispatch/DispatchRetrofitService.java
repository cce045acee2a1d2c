/*
 * Declares the dispatch HTTP API for Retrofit. GET calls read dispatch lists, details, cancel
 * reasons and the open-trip fare, and POST calls apply actions to one dispatch named by the id in
 * its path. Paths are relative and resolve against the Retrofit base URL, with path values
 * URL-encoded by default. Calls typed Observable<Void> give callers no response body, only
 * completion or an error.
 */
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

public interface DispatchRetrofitService {

    /**
     * The list calls take the page as a query parameter, so page 2 requests
     * dispatches/active?page=2.
     */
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

    /**
     * A null distance is left out of the query string, while duration, a primitive, is always
     * sent.
     */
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

    /**
     * complete, cancel, cancel-multipoint and client-remainder send their map as the JSON request
     * body; the other POST calls send no body.
     */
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

    /**
     * Point calls put the point id in a second path segment, so dispatch d1 and point p2 give
     * dispatches/d1/points/p2/arrived.
     */
    @POST("dispatches/{id}/points/{pointId}/arrived")
    Observable<Dispatch> arrivedPoint(@Path("id") String dispatchId, @Path("pointId") String pointId);

    @POST("dispatches/{id}/points/{pointId}/picked")
    Observable<Dispatch> pickedPoint(@Path("id") String dispatchId, @Path("pointId") String pointId);

    /**
     * Order calls address one client's order inside a dispatch by its order id.
     */
    @POST("dispatches/{id}/orders/{orderId}/picked-up")
    Observable<Dispatch> pickupClient(@Path("id") String dispatchId, @Path("orderId") String orderId);

    @POST("dispatches/{id}/orders/{orderId}/not-show")
    Observable<Dispatch> clientNotShow(@Path("id") String dispatchId, @Path("orderId") String orderId);

    @POST("dispatches/{id}/orders/{orderId}/dropped-off")
    Observable<Dispatch> dropOffClient(@Path("id") String dispatchId, @Path("orderId") String orderId);
}
