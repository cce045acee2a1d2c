/*
 * Implements the dispatch repository over HTTP. Each method unpacks its request object into path,
 * query or body values, calls the matching Retrofit endpoint and wraps the Observable with the
 * ApiErrorHandler, so subscribers get the mapped exceptions. No state is kept between calls beyond
 * the service and handler set in the constructor. Write calls that need a JSON body build a fresh
 * HashMap whose keys must match the server's field names.
 */
package sd.dispatch.data.dispatch;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import rx.Observable;
import sd.dispatch.data.commons.ApiErrorHandler;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.domain.dispatch.AddClientRemainderUseCase;
import sd.dispatch.domain.dispatch.ArrivedPointUseCase;
import sd.dispatch.domain.dispatch.CancelDispatchUseCase;
import sd.dispatch.domain.dispatch.CancelMultipointDispatchUseCase;
import sd.dispatch.domain.dispatch.ClientNotShowUseCase;
import sd.dispatch.domain.dispatch.CompletedDispatchUseCase;
import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.DropOffClientUseCase;
import sd.dispatch.domain.dispatch.GetActiveDispatchesUseCase;
import sd.dispatch.domain.dispatch.GetCancelReasonsUseCase;
import sd.dispatch.domain.dispatch.GetCompletedDispatchesUseCase;
import sd.dispatch.domain.dispatch.GetOpenTripFareUseCase;
import sd.dispatch.domain.dispatch.GetPendingDispatchesUseCase;
import sd.dispatch.domain.dispatch.PickedPointUseCase;
import sd.dispatch.domain.dispatch.PickupClientUseCase;
import sd.dispatch.domain.dispatch.model.CancelReason;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.domain.dispatch.model.DispatchIdRequest;
import sd.dispatch.domain.dispatch.model.DispatchPayment;
import sd.dispatch.domain.dispatch.model.OpenTripFareResponse;

public class DispatchApiImpl implements DispatchRepository {

    private final DispatchRetrofitService service;
    private final ApiErrorHandler errorHandler;

    public DispatchApiImpl(DispatchRetrofitService service, Converter<ResponseBody, ApiErrorResponse> converter) {
        this.service = service;
        this.errorHandler = new ApiErrorHandler(converter);
    }

    @Override
    public Observable<List<Dispatch>> getPendingDispatches(GetPendingDispatchesUseCase.Request request) {
        // The three list methods differ only in endpoint; each forwards the page number unchanged,
        // with no range check here.
        return errorHandler.handle(service.getPendingDispatches(request.getPage()));
    }

    @Override
    public Observable<List<Dispatch>> getCompletedDispatches(GetCompletedDispatchesUseCase.Request request) {
        return errorHandler.handle(service.getCompletedDispatches(request.getPage()));
    }

    @Override
    public Observable<List<Dispatch>> getActiveDispatches(GetActiveDispatchesUseCase.Request request) {
        return errorHandler.handle(service.getActiveDispatches(request.getPage()));
    }

    @Override
    public Observable<List<CancelReason>> getCancelReasons(GetCancelReasonsUseCase.Request request) {
        return errorHandler.handle(service.getCancelReasons(request.getDispatchId()));
    }

    @Override
    public Observable<Dispatch> getDispatchDetails(DispatchIdRequest requestData) {
        return errorHandler.handle(service.getDispatch(requestData.getDispatchId()));
    }

    @Override
    public Observable<Dispatch> acceptDispatch(DispatchIdRequest requestData) {
        // The three accept variants map to three separate endpoints, accept, accept-v2 and
        // accept-start, and each returns the updated Dispatch, so choosing one here changes only
        // which server action runs.
        return errorHandler.handle(service.accept(requestData.getDispatchId()));
    }

    @Override
    public Observable<Dispatch> acceptDispatchV2(DispatchIdRequest requestData) {
        return errorHandler.handle(service.acceptV2(requestData.getDispatchId()));
    }

    @Override
    public Observable<Dispatch> acceptStartDispatch(DispatchIdRequest requestData) {
        return errorHandler.handle(service.acceptStart(requestData.getDispatchId()));
    }

    @Override
    public Observable<Void> rejectDispatch(DispatchIdRequest requestData) {
        // The reject, view, receive, arrived and picked-up calls return Observable<Void>, so
        // subscribers learn only of success or a mapped error, not the new dispatch state.
        return errorHandler.handle(service.reject(requestData.getDispatchId()));
    }

    @Override
    public Observable<Void> viewDispatch(DispatchIdRequest requestData) {
        return errorHandler.handle(service.view(requestData.getDispatchId()));
    }

    @Override
    public Observable<Void> receiveDispatch(DispatchIdRequest requestData) {
        return errorHandler.handle(service.receive(requestData.getDispatchId()));
    }

    @Override
    public Observable<Void> arrivedDispatch(DispatchIdRequest requestData) {
        return errorHandler.handle(service.arrived(requestData.getDispatchId()));
    }

    @Override
    public Observable<Void> pickedupDispatch(DispatchIdRequest requestData) {
        return errorHandler.handle(service.pickedUp(requestData.getDispatchId()));
    }

    @Override
    public Observable<Void> cancelDispatch(CancelDispatchUseCase.CancelDispatchRequest request) {
        // Both cancel paths send the same body built by reasonBody, so reason id 3 becomes
        // {"reason_id": 3}; they differ only in the cancel or cancel-multipoint endpoint.
        return errorHandler.handle(service.cancel(request.getDispatchId(), reasonBody(request.getReasonId())));
    }

    @Override
    public Observable<Void> cancelMultipointDispatch(CancelMultipointDispatchUseCase.CancelDispatchRequest request) {
        return errorHandler.handle(service.cancelMultipoint(request.getDispatchId(), reasonBody(request.getReasonId())));
    }

    @Override
    public Observable<Dispatch> completeDispatch(DispatchIdRequest requestData) {
        // completeDispatch posts to finish with no body and gets a Dispatch back, whereas
        // completedDispatch below posts to complete with a distance and gets a DispatchPayment;
        // the names are close but the endpoints differ.
        return errorHandler.handle(service.finish(requestData.getDispatchId()));
    }

    @Override
    public Observable<Dispatch> startTrip(DispatchIdRequest requestData) {
        return errorHandler.handle(service.start(requestData.getDispatchId()));
    }

    @Override
    public Observable<Void> addClientRemainder(AddClientRemainderUseCase.Request requestData) {
        // Both keys must match the server's JSON field names; a remainder of 50 on order "o1" is
        // sent as {"amount": 50, "dispatch_point_order_id": "o1"}.
        Map<String, Object> body = new HashMap<>();
        body.put("amount", requestData.getRemainder());
        body.put("dispatch_point_order_id", requestData.getDispatchPointOrderId());
        return errorHandler.handle(service.addClientRemainder(requestData.getDispatchId(), body));
    }

    @Override
    public Observable<DispatchPayment> completedDispatch(CompletedDispatchUseCase.Request request) {
        Map<String, Object> body = new HashMap<>();
        // Only distance is sent, and the reply is a DispatchPayment rather than a Dispatch.
        body.put("distance", request.getDistance());
        return errorHandler.handle(service.complete(request.getDispatchId(), body));
    }

    @Override
    public Observable<OpenTripFareResponse> getOpenTripFare(GetOpenTripFareUseCase.Request request) {
        // The service takes distance as a boxed Double, which Retrofit omits from the URL when
        // null; duration is a primitive long and is always sent.
        return errorHandler.handle(service.getOpenTripFare(request.getDispatchId(), request.getDistance(), request.getDuration()));
    }

    @Override
    public Observable<Dispatch> pickupClient(PickupClientUseCase.Request request) {
        // pickupClient, clientNotShow and dropOffClient address an order within the dispatch,
        // while arrivedPoint and pickedPoint address a point; each returns the updated Dispatch.
        return errorHandler.handle(service.pickupClient(request.getDispatchId(), request.getDispatchPointOrderId()));
    }

    @Override
    public Observable<Dispatch> clientNotShow(ClientNotShowUseCase.Request request) {
        return errorHandler.handle(service.clientNotShow(request.getDispatchId(), request.getDispatchPointOrderId()));
    }

    @Override
    public Observable<Dispatch> arrivedPoint(ArrivedPointUseCase.Request request) {
        // The point methods read getDispatchPointId, not the order id used by the client calls;
        // swapping them would fill the wrong path segment.
        return errorHandler.handle(service.arrivedPoint(request.getDispatchId(), request.getDispatchPointId()));
    }

    @Override
    public Observable<Dispatch> pickedPoint(PickedPointUseCase.Request request) {
        return errorHandler.handle(service.pickedPoint(request.getDispatchId(), request.getDispatchPointId()));
    }

    @Override
    public Observable<Dispatch> dropOffClient(DropOffClientUseCase.Request request) {
        return errorHandler.handle(service.dropOffClient(request.getDispatchId(), request.getDispatchPointOrderId()));
    }

    /**
     * Builds a new map on every call, so a cancel body is never shared between requests; the int
     * is autoboxed into the map.
     */
    private static Map<String, Object> reasonBody(int reasonId) {
        Map<String, Object> body = new HashMap<>();
        body.put("reason_id", reasonId);
        return body;
    }
}
