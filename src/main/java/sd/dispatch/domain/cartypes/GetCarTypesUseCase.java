/*
 * Fetches the primary and optional car types through CarTypesRepository.getCarTypes.
 */
package sd.dispatch.domain.cartypes;

import rx.Observable;
import sd.dispatch.domain.cartypes.model.DriverCarTypes;

public class GetCarTypesUseCase {

    private final CarTypesRepository carTypesRepository;

    public GetCarTypesUseCase(CarTypesRepository carTypesRepository) {
        this.carTypesRepository = carTypesRepository;
    }

    /**
     * The request is never read and Request has no fields, so any instance, or null, makes the
     * same repository call.
     */
    public Observable<DriverCarTypes> execute(Request request) {
        return carTypesRepository.getCarTypes();
    }

    public static class Request {
    }
}
