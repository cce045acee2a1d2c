package sd.dispatch.domain.cartypes;

import rx.Observable;
import sd.dispatch.domain.cartypes.model.CarType;
import sd.dispatch.domain.cartypes.model.DriverCarTypes;

/**
 * The car types whose orders the driver takes, on the API. Every call returns a cold RxJava 1
 * Observable; errors come through onError as the data layer's exceptions.
 */
public interface CarTypesRepository {

    Observable<DriverCarTypes> getCarTypes();

    /** Emits the car type as the API has it now for the driver. */
    Observable<CarType> enableCarType(EnableCarTypeUseCase.Request request);

    /** Emits the car type as the API has it now for the driver. */
    Observable<CarType> disableCarType(DisableCarTypeUseCase.Request request);
}
