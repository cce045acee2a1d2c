/*
 * Contract behind the three target-destination use cases: read the active destination, create one
 * from coordinates and address, and cancel one by id.
 */
package sd.dispatch.domain.targetdestinations;

import rx.Observable;
import sd.dispatch.domain.targetdestinations.model.TargetDestination;

public interface TargetDestinationsRepository {

    Observable<TargetDestination> getActiveTargetDestination();

    Observable<TargetDestination> createTargetDestination(CreateTargetDestinationUseCase.Request request);

    Observable<Void> cancelTargetDestination(CancelTargetDestinationUseCase.Request request);
}
