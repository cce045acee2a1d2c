/*
 * Contract for the driver's payment methods: list them, add or update one (each answering with a
 * DriverPaymentMethod), or delete one with a data-less Observable.
 */
package sd.dispatch.domain.driverpaymentmethods;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.driverpaymentmethods.model.DriverPaymentMethod;

public interface DriverPaymentMethodsRepository {

    Observable<List<DriverPaymentMethod>> getDriverPaymentMethods();

    Observable<DriverPaymentMethod> addDriverPaymentMethod(AddDriverPaymentMethodUseCase.Request request);

    Observable<DriverPaymentMethod> updateDriverPaymentMethod(UpdateDriverPaymentMethodUseCase.Request request);

    Observable<Void> deleteDriverPaymentMethod(DeleteDriverPaymentMethodUseCase.Request request);
}
