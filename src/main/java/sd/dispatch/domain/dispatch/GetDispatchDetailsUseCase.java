/*
 * Loads one dispatch by id through DispatchRepository.getDispatchDetails, using the shared
 * DispatchIdRequest instead of a nested Request type.
 */
package sd.dispatch.domain.dispatch;

import rx.Observable;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.domain.dispatch.model.DispatchIdRequest;

public class GetDispatchDetailsUseCase {

    private final DispatchRepository dispatchRepository;

    public GetDispatchDetailsUseCase(DispatchRepository dispatchRepository) {
        this.dispatchRepository = dispatchRepository;
    }

    public Observable<Dispatch> execute(DispatchIdRequest request) {
        return dispatchRepository.getDispatchDetails(request);
    }
}
