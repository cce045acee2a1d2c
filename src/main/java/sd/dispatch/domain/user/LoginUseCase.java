/*
 * Validates login input, then delegates to the repository, returning the Observable of the
 * resulting access token and driver.
 */
package sd.dispatch.domain.user;

import android.text.TextUtils;

import rx.Observable;
import sd.dispatch.domain.commons.exceptions.InvalidRequestException;
import sd.dispatch.domain.user.model.LoginResponse;

public class LoginUseCase {

    private final UsersRepository usersRepository;

    public LoginUseCase(UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    public Observable<LoginResponse> execute(Request request) {
        // TextUtils.isEmpty treats null and "" alike, so a missing mobile number or passcode ends
        // in an InvalidRequestException delivered through the returned Observable, not thrown, and
        // the repository is never called. deviceId is not checked and may be null.
        if (TextUtils.isEmpty(request.getMobileNumber()) || TextUtils.isEmpty(request.getPasscode())) {
            return Observable.error(new InvalidRequestException("mobile number and passcode are required"));
        }
        return usersRepository.login(request);
    }

    public static class Request {
        private final String mobileNumber;
        private final String passcode;
        private final String deviceId;

        public Request(String mobileNumber, String passcode, String deviceId) {
            this.mobileNumber = mobileNumber;
            this.passcode = passcode;
            this.deviceId = deviceId;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getPasscode() {
            return passcode;
        }

        public String getDeviceId() {
            return deviceId;
        }
    }
}
