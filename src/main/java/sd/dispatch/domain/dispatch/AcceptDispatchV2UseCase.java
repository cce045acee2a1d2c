/*
 * Has the same shape as AcceptDispatchUseCase but calls acceptDispatchV2. It has no @Inject
 * constructor, so it must be created by hand with a DispatchRepository.
 */
package sd.dispatch.domain.dispatch;

import rx.Observable;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.domain.dispatch.model.DispatchIdRequest;

public class AcceptDispatchV2UseCase {

    private final DispatchRepository dispatchRepository;

    public AcceptDispatchV2UseCase(DispatchRepository dispatchRepository) {
        this.dispatchRepository = dispatchRepository;
    }

    public Observable<Dispatch> execute(DispatchIdRequest request) {
        return dispatchRepository.acceptDispatchV2(request);
    }
}
