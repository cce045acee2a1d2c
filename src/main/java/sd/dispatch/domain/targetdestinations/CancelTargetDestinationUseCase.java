/*
 * Passes a cancel request for one target destination, identified only by its int id, straight to
 * the repository and returns that Observable unchanged. Its Void type means subscribers learn only
 * of completion or error; no check is made on the id here.
 */
package sd.dispatch.domain.targetdestinations;

import rx.Observable;

public class CancelTargetDestinationUseCase {

    private final TargetDestinationsRepository repository;

    public CancelTargetDestinationUseCase(TargetDestinationsRepository repository) {
        this.repository = repository;
    }

    public Observable<Void> execute(Request request) {
        return repository.cancelTargetDestination(request);
    }

    public static class Request {
        private final int targetDestinationId;

        public Request(int targetDestinationId) {
            this.targetDestinationId = targetDestinationId;
        }

        public int getTargetDestinationId() {
            return targetDestinationId;
        }
    }
}
