package sd.dispatch.domain.targetdestinations;

import rx.Observable;
import sd.dispatch.domain.targetdestinations.model.TargetDestination;

/**
 * The driver's target destination: where the driver wants the next dispatches to lead, for a while.
 */
public interface TargetDestinationsRepository {

    /**
     * Emits the active one, or null when there is none.
     */
    Observable<TargetDestination> getActiveTargetDestination();

    Observable<TargetDestination> createTargetDestination(CreateTargetDestinationUseCase.Request request);

    Observable<Void> cancelTargetDestination(CancelTargetDestinationUseCase.Request request);
}
