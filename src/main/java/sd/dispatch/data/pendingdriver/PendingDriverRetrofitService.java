package sd.dispatch.data.pendingdriver;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;
import sd.dispatch.domain.pendingdriver.model.File;

/**
 * The new drivers' registration endpoints of the API (no access token: they have no account yet).
 */
public interface PendingDriverRetrofitService {

    /**
     * body: mobile_number, image (the file's bytes in Base64).
     */
    @POST("pending-drivers/files")
    Observable<File> uploadFile(@Body Map<String, Object> body);

    @DELETE("pending-drivers/files/{id}")
    Observable<Void> deleteFile(@Path("id") String id);

    /**
     * body: mobile_number, full_name, car_model, car_plate, document_images and car_images (the
     * URLs of uploaded files).
     */
    @POST("pending-drivers")
    Observable<Void> register(@Body Map<String, Object> body);
}
