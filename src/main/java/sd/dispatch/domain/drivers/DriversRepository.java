/*
 * Contract for fetching the drivers near the coordinates held in a
 * GetNearbyDriversUseCase.Request.
 */
package sd.dispatch.domain.drivers;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.drivers.model.NearbyDriver;

public interface DriversRepository {

    Observable<List<NearbyDriver>> getNearbyDrivers(GetNearbyDriversUseCase.Request request);
}
