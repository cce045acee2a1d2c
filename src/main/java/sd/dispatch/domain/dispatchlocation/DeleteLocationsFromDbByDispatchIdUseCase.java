/*
 * Removes the locally stored location points of one dispatch. execute takes the dispatch id out of
 * its Request and passes it to the offline repository's deleteLocationsByDispatchId, returning an
 * Observable that carries no data.
 */
package sd.dispatch.domain.dispatchlocation;

import rx.Observable;

public class DeleteLocationsFromDbByDispatchIdUseCase {

    private final DispatchLocationOfflineRepository repository;

    public DeleteLocationsFromDbByDispatchIdUseCase(DispatchLocationOfflineRepository repository) {
        this.repository = repository;
    }

    public Observable<Void> execute(Request request) {
        return repository.deleteLocationsByDispatchId(request.getDispatchId());
    }

    /**
     * Immutable wrapper around the dispatch id; a null id is passed on unchecked.
     */
    public static class Request {
        private final String dispatchId;

        public Request(String dispatchId) {
            this.dispatchId = dispatchId;
        }

        public String getDispatchId() {
            return dispatchId;
        }
    }
}
