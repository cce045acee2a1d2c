/*
 * Passes an enable request for one car type id straight to CarTypesRepository.enableCarType and
 * returns its Observable of a CarType, with no checks of its own.
 */
package sd.dispatch.domain.cartypes;

import rx.Observable;
import sd.dispatch.domain.cartypes.model.CarType;

public class EnableCarTypeUseCase {

    private final CarTypesRepository carTypesRepository;

    public EnableCarTypeUseCase(CarTypesRepository carTypesRepository) {
        this.carTypesRepository = carTypesRepository;
    }

    public Observable<CarType> execute(Request request) {
        return carTypesRepository.enableCarType(request);
    }

    /**
     * This is a separate type from DisableCarTypeUseCase.Request even though the fields match, so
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
