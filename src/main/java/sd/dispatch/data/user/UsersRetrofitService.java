/*
 * Retrofit endpoints for driver accounts: OTP and login posts, online status read as a Boolean map
 * and written by PUT, profile fetch and image upload, and performance by basis and offset. Logout
 * carries its own Authorization header, and PUTs set the notification token and auto-dispatch
 * range. Endpoints typed Observable<Void> discard their response body.
 */
package sd.dispatch.data.user;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import rx.Observable;
import sd.dispatch.domain.user.model.Driver;
import sd.dispatch.domain.user.model.LoginResponse;
import sd.dispatch.domain.user.model.OTPResponse;
import sd.dispatch.domain.user.model.Performance;

public interface UsersRetrofitService {

    @POST("drivers/otp")
    Observable<OTPResponse> requestOTP(@Body Map<String, Object> body);

    @POST("drivers/login")
    Observable<LoginResponse> login(@Body Map<String, Object> body);

    @GET("drivers/me/online-status")
    Observable<Map<String, Boolean>> getOnlineStatus();

    @PUT("drivers/me/online-status")
    Observable<Void> updateOnlineStatus(@Body Map<String, Object> body);

    @GET("drivers/me")
    Observable<Driver> getProfile();

    @PUT("drivers/me/profile-image")
    Observable<Driver> updateProfileImage(@Body Map<String, Object> body);

    @GET("drivers/me/performance")
    Observable<Performance> getPerformance(@Query("basis") String basis, @Query("offset") int offset);

    /**
     * The header value is passed on each call, so this endpoint uses whatever token the caller
     * supplies.
     */
    @POST("drivers/logout")
    Observable<Void> logout(@Header("Authorization") String authorization);

    @PUT("drivers/me/notification-token")
    Observable<Void> updateNotificationToken(@Body Map<String, Object> body);

    @PUT("drivers/me/auto-dispatch-range")
    Observable<Void> updateAutoDispatchRange(@Body Map<String, Object> body);
}
