/*
 * Implements the driver account repository over Retrofit: OTP request and login, online status,
 * profile and profile image, performance, logout, notification token and auto-dispatch range.
 * Request fields become JSON map entries, query values or a header. Each method calls exactly one
 * service method and wraps its Observable with an ApiErrorHandler built from the injected
 * error-body converter.
 */
package sd.dispatch.data.user;

import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import rx.Observable;
import sd.dispatch.data.commons.ApiErrorHandler;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.domain.user.GetDriverPerformanceUseCase;
import sd.dispatch.domain.user.LoginUseCase;
import sd.dispatch.domain.user.LogoutUseCase;
import sd.dispatch.domain.user.OTPUseCase;
import sd.dispatch.domain.user.UpdateAutoDispatchRangeUseCase;
import sd.dispatch.domain.user.UpdateDriverOnlineStatusUseCase;
import sd.dispatch.domain.user.UpdateNotificationTokenUseCase;
import sd.dispatch.domain.user.UpdateProfileImageUseCase;
import sd.dispatch.domain.user.UsersRepository;
import sd.dispatch.domain.user.model.Driver;
import sd.dispatch.domain.user.model.LoginResponse;
import sd.dispatch.domain.user.model.OTPResponse;
import sd.dispatch.domain.user.model.Performance;

public class UsersApiImpl implements UsersRepository {

    private final UsersRetrofitService service;
    private final ApiErrorHandler errorHandler;

    public UsersApiImpl(UsersRetrofitService service, Converter<ResponseBody, ApiErrorResponse> converter) {
        this.service = service;
        this.errorHandler = new ApiErrorHandler(converter);
    }

    @Override
    public Observable<OTPResponse> requestOTP(OTPUseCase.Request request) {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile_number", request.getMobileNumber());
        // Login sends the same mobile_number and device_id keys again, with the passcode added.
        body.put("device_id", request.getDeviceId());
        return errorHandler.handle(service.requestOTP(body));
    }

    @Override
    public Observable<LoginResponse> login(LoginUseCase.Request request) {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile_number", request.getMobileNumber());
        body.put("passcode", request.getPasscode());
        body.put("device_id", request.getDeviceId());
        return errorHandler.handle(service.login(body));
    }

    @Override
    public Observable<Boolean> getDriverOnlineStatus() {
        // Boolean.TRUE.equals reads a missing or null online entry as false rather than failing on
        // unboxing; {"online": true} gives true, {} gives false.
        return errorHandler.handle(service.getOnlineStatus().map(status -> Boolean.TRUE.equals(status.get("online"))));
    }

    @Override
    public Observable<Void> updateDriverOnlineStatus(UpdateDriverOnlineStatusUseCase.Request request) {
        Map<String, Object> body = new HashMap<>();
        body.put("online", request.isOnline());
        return errorHandler.handle(service.updateOnlineStatus(body));
    }

    @Override
    public Observable<Driver> getDriverProfile() {
        return errorHandler.handle(service.getProfile());
    }

    @Override
    public Observable<Driver> updateProfileImage(UpdateProfileImageUseCase.Request request) {
        Map<String, Object> body = new HashMap<>();
        // The image bytes travel as base64 text in the JSON body; NO_WRAP leaves out the line
        // breaks Android's Base64 otherwise inserts every 76 characters.
        body.put("image", Base64.encodeToString(request.getImage(), Base64.NO_WRAP));
        return errorHandler.handle(service.updateProfileImage(body));
    }

    @Override
    public Observable<Performance> getDriverPerformance(GetDriverPerformanceUseCase.Request request) {
        // Basis and offset are passed through unchecked as the basis and offset query parameters.
        return errorHandler.handle(service.getPerformance(request.getBasis(), request.getOffset()));
    }

    @Override
    public Observable<Void> logout(LogoutUseCase.Request request) {
        // The token comes from the request and is sent as "Bearer <token>" in this call's
        // Authorization header.
        return errorHandler.handle(service.logout("Bearer " + request.getAccessToken()));
    }

    @Override
    public Observable<Void> updateNotificationToken(UpdateNotificationTokenUseCase.Request request) {
        Map<String, Object> body = new HashMap<>();
        body.put("token", request.getToken());
        return errorHandler.handle(service.updateNotificationToken(body));
    }

    @Override
    public Observable<Void> updateAutoDispatchRange(UpdateAutoDispatchRangeUseCase.Request request) {
        Map<String, Object> body = new HashMap<>();
        // The range is sent as given, with no bounds checked before the request.
        body.put("range", request.getRange());
        return errorHandler.handle(service.updateAutoDispatchRange(body));
    }
}
