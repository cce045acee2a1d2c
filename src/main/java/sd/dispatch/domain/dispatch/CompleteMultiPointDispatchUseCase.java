/*
 * Completes a dispatch by id through DispatchRepository.completeDispatch and emits a Dispatch,
 * unlike CompletedDispatchUseCase, which emits a DispatchPayment.
 */
package sd.dispatch.domain.dispatch;

import rx.Observable;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.domain.dispatch.model.DispatchIdRequest;

public class CompleteMultiPointDispatchUseCase {

    private final DispatchRepository dispatchRepository;

    public CompleteMultiPointDispatchUseCase(DispatchRepository dispatchRepository) {
        this.dispatchRepository = dispatchRepository;
    }

    public Observable<Dispatch> execute(DispatchIdRequest request) {
        return dispatchRepository.completeDispatch(request);
    }
}
