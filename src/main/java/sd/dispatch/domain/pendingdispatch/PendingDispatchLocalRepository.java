/*
 * Contract for storing one Dispatch locally, answering with an Observable that carries no data.
 */
package sd.dispatch.domain.pendingdispatch;

import rx.Observable;
import sd.dispatch.domain.dispatch.model.Dispatch;

public interface PendingDispatchLocalRepository {

    Observable<Void> savePendingDispatch(Dispatch dispatch);
}
