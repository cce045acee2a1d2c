/*
 * Accepts a dispatch by id through DispatchRepository.acceptDispatch and emits the resulting
 * Dispatch. The @Inject constructor lets Dagger build it through AcceptDispatchUseCase_Factory.
 */
package sd.dispatch.domain.dispatch;

import javax.inject.Inject;

import rx.Observable;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.domain.dispatch.model.DispatchIdRequest;

public class AcceptDispatchUseCase {

    private final DispatchRepository dispatchRepository;

    @Inject
    public AcceptDispatchUseCase(DispatchRepository dispatchRepository) {
        this.dispatchRepository = dispatchRepository;
    }

    public Observable<Dispatch> execute(DispatchIdRequest request) {
        return dispatchRepository.acceptDispatch(request);
    }
}
