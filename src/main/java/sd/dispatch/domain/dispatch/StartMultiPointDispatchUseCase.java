/*
 * Starts the trip for one dispatch by passing the id request straight to the repository's
 * startTrip and returning its Observable of the resulting Dispatch.
 */
package sd.dispatch.domain.dispatch;

import rx.Observable;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.domain.dispatch.model.DispatchIdRequest;

public class StartMultiPointDispatchUseCase {

    private final DispatchRepository dispatchRepository;

    public StartMultiPointDispatchUseCase(DispatchRepository dispatchRepository) {
        this.dispatchRepository = dispatchRepository;
    }

    public Observable<Dispatch> execute(DispatchIdRequest request) {
        return dispatchRepository.startTrip(request);
    }
}
