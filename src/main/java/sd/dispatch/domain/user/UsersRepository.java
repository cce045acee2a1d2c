package sd.dispatch.domain.user;

import rx.Observable;
import sd.dispatch.domain.user.model.Driver;
import sd.dispatch.domain.user.model.LoginResponse;
import sd.dispatch.domain.user.model.OTPResponse;
import sd.dispatch.domain.user.model.Performance;

/**
 * The driver's account on the API. Every call returns a cold RxJava 1 Observable; errors come
 * through onError as the data layer's exceptions.
 */
public interface UsersRepository {

    Observable<OTPResponse> requestOTP(OTPUseCase.Request request);

    Observable<LoginResponse> login(LoginUseCase.Request request);

    Observable<Boolean> getDriverOnlineStatus();

    /**
     * Emits once, null, when the API has taken the new status.
     */
    Observable<Void> updateDriverOnlineStatus(UpdateDriverOnlineStatusUseCase.Request request);

    Observable<Driver> getDriverProfile();

    /**
     * Emits the driver with the address of the uploaded photo.
     */
    Observable<Driver> updateProfileImage(UpdateProfileImageUseCase.Request request);

    Observable<Performance> getDriverPerformance(GetDriverPerformanceUseCase.Request request);

    /**
     * Emits once, null, when the API has ended the session of the request's access token.
     */
    Observable<Void> logout(LogoutUseCase.Request request);

    Observable<Void> updateNotificationToken(UpdateNotificationTokenUseCase.Request request);

    Observable<Void> updateAutoDispatchRange(UpdateAutoDispatchRangeUseCase.Request request);
}
