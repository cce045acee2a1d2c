/*
 * Implements the target destination repository over Retrofit. It fetches the active destination,
 * creates one from a coordinate and address sent as a JSON map, and cancels one by id. Each
 * service Observable passes through an ApiErrorHandler, built from the injected error-body
 * converter, before it is returned.
 */
package sd.dispatch.data.targetdestinations;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import rx.Observable;
import sd.dispatch.data.commons.ApiErrorHandler;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.domain.targetdestinations.CancelTargetDestinationUseCase;
import sd.dispatch.domain.targetdestinations.CreateTargetDestinationUseCase;
import sd.dispatch.domain.targetdestinations.TargetDestinationsRepository;
import sd.dispatch.domain.targetdestinations.model.TargetDestination;

public class TargetDestinationApiImpl implements TargetDestinationsRepository {

    private final TargetDestinationsRetrofitService service;
    private final ApiErrorHandler errorHandler;

    public TargetDestinationApiImpl(TargetDestinationsRetrofitService service, Converter<ResponseBody, ApiErrorResponse> converter) {
        this.service = service;
        this.errorHandler = new ApiErrorHandler(converter);
    }

    @Override
    public Observable<TargetDestination> getActiveTargetDestination() {
        return errorHandler.handle(service.getActiveTargetDestination());
    }

    @Override
    public Observable<TargetDestination> createTargetDestination(CreateTargetDestinationUseCase.Request request) {
        // These keys are the JSON field names the create endpoint receives, so renaming one
        // changes the request sent.
        Map<String, Object> body = new HashMap<>();
        body.put("latitude", request.getLatitude());
        body.put("longitude", request.getLongitude());
        body.put("address", request.getAddress());
        // The call is only described here; Retrofit's Observable sends no request until something
        // subscribes.
        return errorHandler.handle(service.createTargetDestination(body));
    }

    @Override
    public Observable<Void> cancelTargetDestination(CancelTargetDestinationUseCase.Request request) {
        return errorHandler.handle(service.cancelTargetDestination(request.getTargetDestinationId()));
    }
}
