/*
 * Retrofit endpoint that fetches nearby drivers for a point, sent as lat and lng query parameters.
 */
package sd.dispatch.data.drivers;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;
import sd.dispatch.domain.drivers.model.NearbyDriver;

public interface DriversRetrofitService {

    @GET("drivers/nearby")
    Observable<List<NearbyDriver>> getNearbyDrivers(@Query("lat") double latitude, @Query("lng") double longitude);
}
