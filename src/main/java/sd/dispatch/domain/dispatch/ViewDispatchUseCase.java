/*
 * Forwards a dispatch id request to the repository's viewDispatch call and returns its
 * Observable<Void>, which carries no data.
 */
package sd.dispatch.domain.dispatch;

import javax.inject.Inject;

import rx.Observable;
import sd.dispatch.domain.dispatch.model.DispatchIdRequest;

public class ViewDispatchUseCase {

    private final DispatchRepository dispatchRepository;

    /**
     * Constructor injection lets a dependency-injection framework build this use case with the
     * repository supplied.
     */
    @Inject
    public ViewDispatchUseCase(DispatchRepository dispatchRepository) {
        this.dispatchRepository = dispatchRepository;
    }

    public Observable<Void> execute(DispatchIdRequest request) {
        return dispatchRepository.viewDispatch(request);
    }
}
