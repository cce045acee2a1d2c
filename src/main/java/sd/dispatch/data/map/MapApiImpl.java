/*
 * Reverse-geocodes a coordinate into an address string. It calls the map service, picks the
 * address entry from the response map, and passes failures through an ApiErrorHandler built from
 * the injected converter.
 */
package sd.dispatch.data.map;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import rx.Observable;
import sd.dispatch.data.commons.ApiErrorHandler;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.domain.map.MapRepository;
import sd.dispatch.domain.map.ReverseGeocodeUseCase;

public class MapApiImpl implements MapRepository {

    private final MapRetrofitService service;
    private final ApiErrorHandler errorHandler;

    public MapApiImpl(MapRetrofitService service, Converter<ResponseBody, ApiErrorResponse> converter) {
        this.service = service;
        this.errorHandler = new ApiErrorHandler(converter);
    }

    @Override
    public Observable<String> reverseGeocode(ReverseGeocodeUseCase.Request request) {
        return errorHandler.handle(service.reverseGeocode(request.getLatitude(), request.getLongitude())
                .map(place -> place.get("address")));
    }
}
