/*
 * Repository contract for the user use cases: passcode request, login and logout, online status,
 * profile and image, performance stats, notification token and auto-dispatch range.
 */
package sd.dispatch.domain.user;

import rx.Observable;
import sd.dispatch.domain.user.model.Driver;
import sd.dispatch.domain.user.model.LoginResponse;
import sd.dispatch.domain.user.model.OTPResponse;
import sd.dispatch.domain.user.model.Performance;

public interface UsersRepository {

    Observable<OTPResponse> requestOTP(OTPUseCase.Request request);

    Observable<LoginResponse> login(LoginUseCase.Request request);

    Observable<Boolean> getDriverOnlineStatus();

    Observable<Void> updateDriverOnlineStatus(UpdateDriverOnlineStatusUseCase.Request request);

    Observable<Driver> getDriverProfile();

    Observable<Driver> updateProfileImage(UpdateProfileImageUseCase.Request request);

    Observable<Performance> getDriverPerformance(GetDriverPerformanceUseCase.Request request);

    Observable<Void> logout(LogoutUseCase.Request request);

    Observable<Void> updateNotificationToken(UpdateNotificationTokenUseCase.Request request);

    Observable<Void> updateAutoDispatchRange(UpdateAutoDispatchRangeUseCase.Request request);
}
