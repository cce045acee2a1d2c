/*
 * Retrofit endpoints for target destinations: GET the active one, POST a new one from a JSON map
 * and get back the created destination, and DELETE one by integer id with the body discarded.
 */
package sd.dispatch.data.targetdestinations;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;
import sd.dispatch.domain.targetdestinations.model.TargetDestination;

public interface TargetDestinationsRetrofitService {

    @GET("target-destinations/active")
    Observable<TargetDestination> getActiveTargetDestination();

    @POST("target-destinations")
    Observable<TargetDestination> createTargetDestination(@Body Map<String, Object> body);

    @DELETE("target-destinations/{id}")
    Observable<Void> cancelTargetDestination(@Path("id") int targetDestinationId);
}
