package sd.dispatch.domain.areas;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.areas.model.Area;

/**
 * The peak and demand areas, as the API gives them.
 */
public interface AreasRepository {

    Observable<List<Area>> getNearbyAreas(GetNearbyAreasUseCase.Request request);
}
