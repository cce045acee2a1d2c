/*
 * Declares the GET call for nearby areas; type, latitude and longitude travel as the query
 * parameters type, lat and lng.
 */
package sd.dispatch.data.areas;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;
import sd.dispatch.domain.areas.model.Area;

public interface AreasRetrofitService {

    @GET("areas/nearby")
    Observable<List<Area>> getNearbyAreas(@Query("type") String type, @Query("lat") double latitude,
                                          @Query("lng") double longitude);
}
