/*
 * Sends a client remainder amount for one point order of a dispatch to
 * DispatchRepository.addClientRemainder. The Observable<Void> carries no usable value, so callers
 * react only to completion or error.
 */
package sd.dispatch.domain.dispatch;

import rx.Observable;

public class AddClientRemainderUseCase {

    private final DispatchRepository dispatchRepository;

    public AddClientRemainderUseCase(DispatchRepository dispatchRepository) {
        this.dispatchRepository = dispatchRepository;
    }

    public Observable<Void> execute(Request request) {
        return dispatchRepository.addClientRemainder(request);
    }

    /**
     * The remainder is a boxed Double forwarded without checks, so null, zero or negative values
     * reach the repository exactly as given.
     */
    public static class Request {
        private final String dispatchId;
        private final Double remainder;
        private final String dispatchPointOrderId;

        public Request(String dispatchId, Double remainder, String dispatchPointOrderId) {
            this.dispatchId = dispatchId;
            this.remainder = remainder;
            this.dispatchPointOrderId = dispatchPointOrderId;
        }

        public String getDispatchId() {
            return dispatchId;
        }

        public Double getRemainder() {
            return remainder;
        }

        public String getDispatchPointOrderId() {
            return dispatchPointOrderId;
        }
    }
}
