/*
 * Declares the POST that uploads a JSON body of locations for the dispatch whose id fills the
 * path.
 */
package sd.dispatch.data.dispatchlocation;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

public interface DispatchLocationRetrofitService {

    @POST("dispatches/{id}/locations")
    Observable<Void> postDispatchLocations(@Path("id") String dispatchId, @Body Map<String, Object> body);
}
