/*
 * Manages the driver's payment methods over HTTP. List, add, update and delete each forward to the
 * matching Retrofit call and pass the Observable through an ApiErrorHandler, so failures surface
 * as the mapped exception types. Add and update send the DriverPaymentMethod object itself as the
 * JSON body.
 */
package sd.dispatch.data.driverpaymentmethods;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import rx.Observable;
import sd.dispatch.data.commons.ApiErrorHandler;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.domain.driverpaymentmethods.AddDriverPaymentMethodUseCase;
import sd.dispatch.domain.driverpaymentmethods.DeleteDriverPaymentMethodUseCase;
import sd.dispatch.domain.driverpaymentmethods.DriverPaymentMethodsRepository;
import sd.dispatch.domain.driverpaymentmethods.UpdateDriverPaymentMethodUseCase;
import sd.dispatch.domain.driverpaymentmethods.model.DriverPaymentMethod;

public class DriverPaymentMethodsApiImpl implements DriverPaymentMethodsRepository {

    private final DriverPaymentMethodsRetrofitService service;
    private final ApiErrorHandler errorHandler;

    public DriverPaymentMethodsApiImpl(DriverPaymentMethodsRetrofitService service, Converter<ResponseBody, ApiErrorResponse> converter) {
        this.service = service;
        this.errorHandler = new ApiErrorHandler(converter);
    }

    @Override
    public Observable<List<DriverPaymentMethod>> getDriverPaymentMethods() {
        return errorHandler.handle(service.getDriverPaymentMethods());
    }

    @Override
    public Observable<DriverPaymentMethod> addDriverPaymentMethod(AddDriverPaymentMethodUseCase.Request request) {
        // The POST carries only the body, and the caller receives whatever DriverPaymentMethod the
        // server returns.
        return errorHandler.handle(service.addDriverPaymentMethod(request.getPaymentMethod()));
    }

    @Override
    public Observable<DriverPaymentMethod> updateDriverPaymentMethod(UpdateDriverPaymentMethodUseCase.Request request) {
        DriverPaymentMethod paymentMethod = request.getPaymentMethod();
        // The path id is read from the method object itself, so its id must be set; id 7 sends the
        // PUT to drivers/me/payment-methods/7 with the same object as body.
        return errorHandler.handle(service.updateDriverPaymentMethod(paymentMethod.getId(), paymentMethod));
    }

    @Override
    public Observable<Void> deleteDriverPaymentMethod(DeleteDriverPaymentMethodUseCase.Request request) {
        return errorHandler.handle(service.deleteDriverPaymentMethod(request.getPaymentMethodId()));
    }
}
