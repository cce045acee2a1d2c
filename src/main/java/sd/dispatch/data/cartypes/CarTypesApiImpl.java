/*
 * Lists, enables and disables the driver's car types by handing each request's id to the Retrofit
 * service and wrapping every returned Observable with one ApiErrorHandler. Each method only
 * composes an Observable, so no request is made until the caller subscribes.
 */
package sd.dispatch.data.cartypes;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import rx.Observable;
import sd.dispatch.data.commons.ApiErrorHandler;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.domain.cartypes.CarTypesRepository;
import sd.dispatch.domain.cartypes.DisableCarTypeUseCase;
import sd.dispatch.domain.cartypes.EnableCarTypeUseCase;
import sd.dispatch.domain.cartypes.model.CarType;
import sd.dispatch.domain.cartypes.model.DriverCarTypes;

public class CarTypesApiImpl implements CarTypesRepository {

    private final CarTypesRetrofitService service;
    private final ApiErrorHandler errorHandler;

    public CarTypesApiImpl(CarTypesRetrofitService service, Converter<ResponseBody, ApiErrorResponse> converter) {
        this.service = service;
        this.errorHandler = new ApiErrorHandler(converter);
    }

    @Override
    public Observable<DriverCarTypes> getCarTypes() {
        return errorHandler.handle(service.getCarTypes());
    }

    @Override
    public Observable<CarType> enableCarType(EnableCarTypeUseCase.Request request) {
        // Enabling and disabling hit the same resource path, where only the HTTP verb differs, and
        // both answer with the affected CarType.
        return errorHandler.handle(service.enableCarType(request.getCarTypeId()));
    }

    @Override
    public Observable<CarType> disableCarType(DisableCarTypeUseCase.Request request) {
        return errorHandler.handle(service.disableCarType(request.getCarTypeId()));
    }
}
