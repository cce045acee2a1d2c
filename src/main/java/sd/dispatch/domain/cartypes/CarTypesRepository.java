/*
 * The car-type use cases delegate to this contract: one read of the primary and optional types,
 * plus enable and disable calls that take a use case Request.
 */
package sd.dispatch.domain.cartypes;

import rx.Observable;
import sd.dispatch.domain.cartypes.model.CarType;
import sd.dispatch.domain.cartypes.model.DriverCarTypes;

public interface CarTypesRepository {

    Observable<DriverCarTypes> getCarTypes();

    Observable<CarType> enableCarType(EnableCarTypeUseCase.Request request);

    Observable<CarType> disableCarType(DisableCarTypeUseCase.Request request);
}
