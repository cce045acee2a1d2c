package sd.dispatch.domain.dispatch;

import javax.inject.Inject;

import rx.Observable;
import sd.dispatch.domain.dispatch.model.DispatchIdRequest;

/**
 * The driver turns an offered dispatch down; emits once, null, when the API has taken it.
 */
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
