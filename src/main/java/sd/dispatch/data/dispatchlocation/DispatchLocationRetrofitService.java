package sd.dispatch.data.dispatchlocation;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * The dispatch locations endpoint of the API:
 * POST dispatches/{id}/locations {"locations": [{latitude, longitude, speed, recorded_at}]} 204;
 * the locations are added to the trip of the driver's dispatch (404: not the driver's dispatch).
 */
public interface DispatchLocationRetrofitService {

    @POST("dispatches/{id}/locations")
    Observable<Void> postDispatchLocations(@Path("id") String dispatchId, @Body Map<String, Object> body);
}
