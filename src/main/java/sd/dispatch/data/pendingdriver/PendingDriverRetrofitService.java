/*
 * Retrofit endpoints for pending drivers: a JSON-body file upload returning the stored File,
 * deletion of a file by string id, and the registration post, whose body is discarded.
 */
package sd.dispatch.data.pendingdriver;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;
import sd.dispatch.domain.pendingdriver.model.File;

public interface PendingDriverRetrofitService {

    @POST("pending-drivers/files")
    Observable<File> uploadFile(@Body Map<String, Object> body);

    @DELETE("pending-drivers/files/{id}")
    Observable<Void> deleteFile(@Path("id") String id);

    @POST("pending-drivers")
    Observable<Void> register(@Body Map<String, Object> body);
}
