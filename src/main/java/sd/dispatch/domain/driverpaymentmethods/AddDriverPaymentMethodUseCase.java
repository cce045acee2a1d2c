/*
 * Adds a driver payment method by forwarding the Request to the repository. It returns the
 * repository's Observable, which emits the resulting DriverPaymentMethod; no field is validated
 * here.
 */
package sd.dispatch.domain.driverpaymentmethods;

import rx.Observable;
import sd.dispatch.domain.driverpaymentmethods.model.DriverPaymentMethod;

public class AddDriverPaymentMethodUseCase {

    private final DriverPaymentMethodsRepository repository;

    public AddDriverPaymentMethodUseCase(DriverPaymentMethodsRepository repository) {
        this.repository = repository;
    }

    public Observable<DriverPaymentMethod> execute(Request request) {
        return repository.addDriverPaymentMethod(request);
    }

    /**
     * Wraps the method to add; its id is an Integer and may be null.
     */
    public static class Request {
        private final DriverPaymentMethod paymentMethod;

        public Request(DriverPaymentMethod paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public DriverPaymentMethod getPaymentMethod() {
            return paymentMethod;
        }
    }
}
