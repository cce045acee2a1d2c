/*
 * Rejects a dispatch by id through DispatchRepository.rejectDispatch and emits no value. The
 * @Inject constructor lets Dagger build it through RejectDispatchUseCase_Factory.
 */
package sd.dispatch.domain.dispatch;

import javax.inject.Inject;

import rx.Observable;
import sd.dispatch.domain.dispatch.model.DispatchIdRequest;

public class RejectDispatchUseCase {

    private final DispatchRepository dispatchRepository;

    @Inject
    public RejectDispatchUseCase(DispatchRepository dispatchRepository) {
        this.dispatchRepository = dispatchRepository;
    }

    public Observable<Void> execute(DispatchIdRequest request) {
        return dispatchRepository.rejectDispatch(request);
    }
}
