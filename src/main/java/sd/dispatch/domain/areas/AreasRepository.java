/*
 * Source of areas near a point, returned as an Observable list.
 */
package sd.dispatch.domain.areas;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.areas.model.Area;

public interface AreasRepository {

    Observable<List<Area>> getNearbyAreas(GetNearbyAreasUseCase.Request request);
}
