/*
 * Asks the repository for the currently active target destination. The Request argument carries no
 * data and is never read, so callers may pass an empty instance or null.
 */
package sd.dispatch.domain.targetdestinations;

import rx.Observable;
import sd.dispatch.domain.targetdestinations.model.TargetDestination;

public class GetActiveTargetDestinationUseCase {

    private final TargetDestinationsRepository repository;

    public GetActiveTargetDestinationUseCase(TargetDestinationsRepository repository) {
        this.repository = repository;
    }

    public Observable<TargetDestination> execute(Request request) {
        return repository.getActiveTargetDestination();
    }

    public static class Request {
    }
}
