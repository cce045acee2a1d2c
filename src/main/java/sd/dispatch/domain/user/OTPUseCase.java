/*
 * Requests a one-time passcode for a mobile number after checking that the number is present,
 * returning the repository's OTPResponse Observable.
 */
package sd.dispatch.domain.user;

import android.text.TextUtils;

import rx.Observable;
import sd.dispatch.domain.commons.exceptions.InvalidRequestException;
import sd.dispatch.domain.user.model.OTPResponse;

public class OTPUseCase {

    private final UsersRepository usersRepository;

    public OTPUseCase(UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    public Observable<OTPResponse> execute(Request request) {
        // Only the mobile number is required: a null or empty value yields an
        // InvalidRequestException error Observable and skips the repository, while deviceId may be
        // null.
        if (TextUtils.isEmpty(request.getMobileNumber())) {
            return Observable.error(new InvalidRequestException("mobile number is required"));
        }
        return usersRepository.requestOTP(request);
    }

    public static class Request {
        private final String mobileNumber;
        private final String deviceId;

        public Request(String mobileNumber, String deviceId) {
            this.mobileNumber = mobileNumber;
            this.deviceId = deviceId;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getDeviceId() {
            return deviceId;
        }
    }
}
