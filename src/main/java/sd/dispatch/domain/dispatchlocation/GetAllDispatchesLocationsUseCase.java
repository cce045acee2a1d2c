/*
 * Returns a map from dispatch id to stored location points for dispatches marked completed,
 * straight from the offline repository; the Request argument is ignored.
 */
package sd.dispatch.domain.dispatchlocation;

import java.util.List;
import java.util.Map;

import rx.Observable;
import sd.dispatch.domain.dispatchlocation.model.DispatchLocation;

public class GetAllDispatchesLocationsUseCase {

    private final DispatchLocationOfflineRepository repository;

    public GetAllDispatchesLocationsUseCase(DispatchLocationOfflineRepository repository) {
        this.repository = repository;
    }

    public Observable<Map<String, List<DispatchLocation>>> execute(Request request) {
        return repository.getAllCompletedDispatchesLocations();
    }

    /**
     * Empty; it carries no data or filters.
     */
    public static class Request {
    }
}
