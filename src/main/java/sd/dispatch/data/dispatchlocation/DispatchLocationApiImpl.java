/*
 * Uploads a dispatch's recorded locations. It wraps the request's list in a body map under the key
 * locations, posts it to that dispatch's locations endpoint and maps failures through an
 * ApiErrorHandler. The list is sent as it stands, with no batching or filtering here.
 */
package sd.dispatch.data.dispatchlocation;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import rx.Observable;
import sd.dispatch.data.commons.ApiErrorHandler;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.domain.dispatchlocation.DispatchLocationRepository;
import sd.dispatch.domain.dispatchlocation.PostDispatchLocationsUseCase;

public class DispatchLocationApiImpl implements DispatchLocationRepository {

    private final DispatchLocationRetrofitService service;
    private final ApiErrorHandler errorHandler;

    public DispatchLocationApiImpl(DispatchLocationRetrofitService service,
                                   Converter<ResponseBody, ApiErrorResponse> converter) {
        this.service = service;
        this.errorHandler = new ApiErrorHandler(converter);
    }

    @Override
    public Observable<Void> postDispatchLocations(PostDispatchLocationsUseCase.Request request) {
        Map<String, Object> body = new HashMap<>();
        // The key locations is the JSON field name the request carries, so renaming it changes
        // what is sent.
        body.put("locations", request.getLocations());
        return errorHandler.handle(service.postDispatchLocations(request.getDispatchId(), body));
    }
}
