/*
 * Sends a dispatch id to DispatchRepository.receiveDispatch, and its Void Observable signals only
 * completion or error. It has no @Inject constructor.
 */
package sd.dispatch.domain.dispatch;

import rx.Observable;
import sd.dispatch.domain.dispatch.model.DispatchIdRequest;

public class ReceiveDispatchUseCase {

    private final DispatchRepository dispatchRepository;

    public ReceiveDispatchUseCase(DispatchRepository dispatchRepository) {
        this.dispatchRepository = dispatchRepository;
    }

    public Observable<Void> execute(DispatchIdRequest request) {
        return dispatchRepository.receiveDispatch(request);
    }
}
