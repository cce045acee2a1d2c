/*
 * Marks a dispatch as completed in the offline location store by passing the id from its Request
 * to setDispatchIdAsCompleted.
 */
package sd.dispatch.domain.dispatchlocation;

import javax.inject.Inject;

import rx.Observable;

public class SetDispatchIdAsCompletedUseCase {

    private final DispatchLocationOfflineRepository repository;

    @Inject
    public SetDispatchIdAsCompletedUseCase(DispatchLocationOfflineRepository repository) {
        this.repository = repository;
    }

    public Observable<Void> execute(Request request) {
        return repository.setDispatchIdAsCompleted(request.getDispatchId());
    }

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
