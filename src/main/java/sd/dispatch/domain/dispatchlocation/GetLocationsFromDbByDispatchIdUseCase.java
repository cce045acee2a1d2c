/*
 * Reads the locally stored location points for one dispatch. execute takes the id out of its
 * Request and returns the offline repository's Observable of the list.
 */
package sd.dispatch.domain.dispatchlocation;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.dispatchlocation.model.DispatchLocation;

public class GetLocationsFromDbByDispatchIdUseCase {

    private final DispatchLocationOfflineRepository repository;

    public GetLocationsFromDbByDispatchIdUseCase(DispatchLocationOfflineRepository repository) {
        this.repository = repository;
    }

    public Observable<List<DispatchLocation>> execute(Request request) {
        return repository.getLocationsByDispatchId(request.getDispatchId());
    }

    /**
     * Immutable wrapper for the dispatch id; a null id reaches the repository unchecked.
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
