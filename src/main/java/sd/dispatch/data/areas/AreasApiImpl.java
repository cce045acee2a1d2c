/*
 * Serves nearby areas to the domain layer. It forwards each request's type and coordinates to the
 * Retrofit service and routes any failure through an ApiErrorHandler, so callers see the mapped
 * exception types instead of raw HTTP or I/O errors.
 */
package sd.dispatch.data.areas;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import rx.Observable;
import sd.dispatch.data.commons.ApiErrorHandler;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.domain.areas.AreasRepository;
import sd.dispatch.domain.areas.GetNearbyAreasUseCase;
import sd.dispatch.domain.areas.model.Area;

public class AreasApiImpl implements AreasRepository {

    private final AreasRetrofitService service;
    private final ApiErrorHandler errorHandler;

    public AreasApiImpl(AreasRetrofitService service, Converter<ResponseBody, ApiErrorResponse> converter) {
        this.service = service;
        this.errorHandler = new ApiErrorHandler(converter);
    }

    @Override
    public Observable<List<Area>> getNearbyAreas(GetNearbyAreasUseCase.Request request) {
        return errorHandler.handle(service.getNearbyAreas(request.getType(), request.getLatitude(), request.getLongitude()));
    }
}
