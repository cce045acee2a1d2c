package sd.dispatch.domain.driverpaymentmethods;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.driverpaymentmethods.model.DriverPaymentMethod;

/**
 * The driver's payment methods on the API. Every call returns a cold RxJava 1 Observable; errors
 * come through onError as the data layer's exceptions.
 */
public interface DriverPaymentMethodsRepository {

    Observable<List<DriverPaymentMethod>> getDriverPaymentMethods();

    /** Emits the payment method as the API stored it (with its id). */
    Observable<DriverPaymentMethod> addDriverPaymentMethod(AddDriverPaymentMethodUseCase.Request request);

    Observable<DriverPaymentMethod> updateDriverPaymentMethod(UpdateDriverPaymentMethodUseCase.Request request);

    /** Emits once, null, when the API has deleted it. */
    Observable<Void> deleteDriverPaymentMethod(DeleteDriverPaymentMethodUseCase.Request request);
}
