/*
 * Fetches drivers near a point by passing the request's latitude and longitude to the Retrofit
 * service. Failures go through an ApiErrorHandler, which turns HTTP status errors, timeouts and
 * other I/O failures into the shared exception types before subscribers see them.
 */
package sd.dispatch.data.drivers;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import rx.Observable;
import sd.dispatch.data.commons.ApiErrorHandler;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.domain.drivers.DriversRepository;
import sd.dispatch.domain.drivers.GetNearbyDriversUseCase;
import sd.dispatch.domain.drivers.model.NearbyDriver;

public class DriversApiImpl implements DriversRepository {

    private final DriversRetrofitService service;
    private final ApiErrorHandler errorHandler;

    public DriversApiImpl(DriversRetrofitService service, Converter<ResponseBody, ApiErrorResponse> converter) {
        this.service = service;
        this.errorHandler = new ApiErrorHandler(converter);
    }

    @Override
    public Observable<List<NearbyDriver>> getNearbyDrivers(GetNearbyDriversUseCase.Request request) {
        return errorHandler.handle(service.getNearbyDrivers(request.getLatitude(), request.getLongitude()));
    }
}
