/*
 * Retrofit endpoint for reverse geocoding; lat and lng go as query parameters, and the reply is a
 * string map.
 */
package sd.dispatch.data.map;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

public interface MapRetrofitService {

    @GET("map/reverse-geocode")
    Observable<Map<String, String>> reverseGeocode(@Query("lat") double latitude, @Query("lng") double longitude);
}
