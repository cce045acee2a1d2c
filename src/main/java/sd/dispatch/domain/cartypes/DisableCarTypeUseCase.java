/*
 * Passes a disable request for one car type id straight to CarTypesRepository.disableCarType and
 * returns its Observable of a CarType, with no checks of its own.
 */
package sd.dispatch.domain.cartypes;

import rx.Observable;
import sd.dispatch.domain.cartypes.model.CarType;

public class DisableCarTypeUseCase {

    private final CarTypesRepository carTypesRepository;

    public DisableCarTypeUseCase(CarTypesRepository carTypesRepository) {
        this.carTypesRepository = carTypesRepository;
    }

    public Observable<CarType> execute(Request request) {
        return carTypesRepository.disableCarType(request);
    }

    /**
     * This is a separate type from EnableCarTypeUseCase.Request even though the fields match, so
     * one cannot be passed where the other is expected.
     */
    public static class Request {
        private final int carTypeId;

        public Request(int carTypeId) {
            this.carTypeId = carTypeId;
        }

        public int getCarTypeId() {
            return carTypeId;
        }
    }
}
