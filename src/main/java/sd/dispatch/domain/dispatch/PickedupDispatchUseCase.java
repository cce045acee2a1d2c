/*
 * Reports pickup for a whole dispatch by id through DispatchRepository.pickedupDispatch and emits
 * no value. Dagger can build it through its @Inject constructor.
 */
package sd.dispatch.domain.dispatch;

import javax.inject.Inject;

import rx.Observable;
import sd.dispatch.domain.dispatch.model.DispatchIdRequest;

public class PickedupDispatchUseCase {

    private final DispatchRepository dispatchRepository;

    @Inject
    public PickedupDispatchUseCase(DispatchRepository dispatchRepository) {
        this.dispatchRepository = dispatchRepository;
    }

    public Observable<Void> execute(DispatchIdRequest request) {
        return dispatchRepository.pickedupDispatch(request);
    }
}
