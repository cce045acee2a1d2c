/*
 * Stores a dispatch locally. execute unwraps the Dispatch from its Request and hands it to the
 * local repository's savePendingDispatch.
 */
package sd.dispatch.domain.pendingdispatch;

import rx.Observable;
import sd.dispatch.domain.dispatch.model.Dispatch;

public class SavePendingDispatchToDbUseCase {

    private final PendingDispatchLocalRepository pendingDispatchLocalRepository;

    public SavePendingDispatchToDbUseCase(PendingDispatchLocalRepository pendingDispatchLocalRepository) {
        this.pendingDispatchLocalRepository = pendingDispatchLocalRepository;
    }

    public Observable<Void> execute(Request request) {
        return pendingDispatchLocalRepository.savePendingDispatch(request.getDispatch());
    }

    /**
     * Holds the Dispatch reference as given, not a copy, so changes made to that object before the
     * repository reads it are included.
     */
    public static class Request {
        private final Dispatch dispatch;

        public Request(Dispatch dispatch) {
            this.dispatch = dispatch;
        }

        public Dispatch getDispatch() {
            return dispatch;
        }
    }
}
