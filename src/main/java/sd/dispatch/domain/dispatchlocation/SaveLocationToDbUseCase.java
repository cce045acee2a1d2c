/*
 * Appends one location point for a dispatch to the offline store. execute splits the Request into
 * id and location, calls saveLocation and returns an Observable that carries no data.
 */
package sd.dispatch.domain.dispatchlocation;

import rx.Observable;
import sd.dispatch.domain.dispatchlocation.model.DispatchLocation;

public class SaveLocationToDbUseCase {

    private final DispatchLocationOfflineRepository repository;

    public SaveLocationToDbUseCase(DispatchLocationOfflineRepository repository) {
        this.repository = repository;
    }

    public Observable<Void> execute(Request request) {
        return repository.saveLocation(request.getDispatchId(), request.getLocation());
    }

    /**
     * Immutable pair of a dispatch id and a single DispatchLocation, neither checked for null.
     */
    public static class Request {
        private final String dispatchId;
        private final DispatchLocation location;

        public Request(String dispatchId, DispatchLocation location) {
            this.dispatchId = dispatchId;
            this.location = location;
        }

        public String getDispatchId() {
            return dispatchId;
        }

        public DispatchLocation getLocation() {
            return location;
        }
    }
}
