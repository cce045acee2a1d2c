/*
 * Deletes a driver payment method by id. execute passes the whole Request to the repository and
 * returns an Observable that carries no data.
 */
package sd.dispatch.domain.driverpaymentmethods;

import rx.Observable;

public class DeleteDriverPaymentMethodUseCase {

    private final DriverPaymentMethodsRepository repository;

    public DeleteDriverPaymentMethodUseCase(DriverPaymentMethodsRepository repository) {
        this.repository = repository;
    }

    public Observable<Void> execute(Request request) {
        return repository.deleteDriverPaymentMethod(request);
    }

    /**
     * Holds the id as a primitive int, unlike DriverPaymentMethod's Integer id, so passing a null
     * Integer here throws NullPointerException on unboxing.
     */
    public static class Request {
        private final int paymentMethodId;

        public Request(int paymentMethodId) {
            this.paymentMethodId = paymentMethodId;
        }

        public int getPaymentMethodId() {
            return paymentMethodId;
        }
    }
}
