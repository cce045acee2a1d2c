/*
 * Loads the driver's list of payment methods from the repository; the Request argument is ignored,
 * so any instance, including null, gives the same call.
 */
package sd.dispatch.domain.driverpaymentmethods;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.driverpaymentmethods.model.DriverPaymentMethod;

public class GetDriverPaymentMethodsUseCase {

    private final DriverPaymentMethodsRepository repository;

    public GetDriverPaymentMethodsUseCase(DriverPaymentMethodsRepository repository) {
        this.repository = repository;
    }

    public Observable<List<DriverPaymentMethod>> execute(Request request) {
        return repository.getDriverPaymentMethods();
    }

    /**
     * Empty; carries no filters.
     */
    public static class Request {
    }
}
