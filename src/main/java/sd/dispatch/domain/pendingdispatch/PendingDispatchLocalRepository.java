package sd.dispatch.domain.pendingdispatch;

import rx.Observable;
import sd.dispatch.domain.dispatch.model.Dispatch;

/**
 * The offers (pending dispatches) that reached this phone, kept on the phone. Calls are cold RxJava
 * 1 Observables that do their work on the subscribing thread.
 */
public interface PendingDispatchLocalRepository {

    /**
     * Keeps the dispatch, replacing an earlier copy of the same dispatch; emits once, null.
     */
    Observable<Void> savePendingDispatch(Dispatch dispatch);
}
