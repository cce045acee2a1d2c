/*
 * Sends a dispatch's collected location points through the DispatchLocationRepository. Unlike the
 * offline use cases, execute hands over the whole Request, so the repository reads both the id and
 * the list from it.
 */
package sd.dispatch.domain.dispatchlocation;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.dispatchlocation.model.DispatchLocation;

public class PostDispatchLocationsUseCase {

    private final DispatchLocationRepository repository;

    public PostDispatchLocationsUseCase(DispatchLocationRepository repository) {
        this.repository = repository;
    }

    public Observable<Void> execute(Request request) {
        return repository.postDispatchLocations(request);
    }

    /**
     * Stores the list reference as given, without copying, so changes made to that list after
     * construction show up in the request.
     */
    public static class Request {
        private final String dispatchId;
        private final List<DispatchLocation> locations;

        public Request(String dispatchId, List<DispatchLocation> locations) {
            this.dispatchId = dispatchId;
            this.locations = locations;
        }

        public String getDispatchId() {
            return dispatchId;
        }

        public List<DispatchLocation> getLocations() {
            return locations;
        }
    }
}
