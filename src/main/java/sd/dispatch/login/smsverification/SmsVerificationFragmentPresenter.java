/*
 * Drives the SMS verification screen: it asks for a one-time passcode, then logs in with that
 * passcode. Both requests run over Rx on an IO thread and deliver results on the main thread. init
 * must run first, because both requests read the mobile number and device id it stores. On
 * success, the driver, access token and online status are written into Session before the view is
 * told. ErrorSubscriber maps failures to view messages, and login adds a passcode-specific branch.
 * unbindView drops every pending request.
 */
package sd.dispatch.login.smsverification;

import android.util.Log;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import sd.dispatch.R;
import sd.dispatch.application.Session;
import sd.dispatch.data.commons.ApiException;
import sd.dispatch.data.commons.ClientConnectionException;
import sd.dispatch.data.commons.ExceedLimitException;
import sd.dispatch.data.commons.TimeoutConnectionException;
import sd.dispatch.data.commons.UnauthorizeException;
import sd.dispatch.domain.commons.exceptions.InvalidRequestException;
import sd.dispatch.domain.user.LoginUseCase;
import sd.dispatch.domain.user.OTPUseCase;
import sd.dispatch.domain.user.model.LoginResponse;
import sd.dispatch.domain.user.model.OTPResponse;

public class SmsVerificationFragmentPresenter {

    private static final String TAG = "SmsVerificationPresenter";
    /**
     * On login, an ApiException carrying this status goes to the passcode error handler instead of
     * the general message.
     */
    private static final int HTTP_BAD_REQUEST = 400;
    private final SmsVerificationFragmentView mView;
    private final OTPUseCase mOTPUseCase;
    private final LoginUseCase mLoginUseCase;
    private final Session mSession;
    /**
     * Collects every running request so unbindView can cancel them together.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private String mobileNumber;
    private String deviceId;

    public SmsVerificationFragmentPresenter(SmsVerificationFragmentView view, OTPUseCase otpUseCase,
                                            LoginUseCase loginUseCase, Session session) {
        mView = view;
        mOTPUseCase = otpUseCase;
        mLoginUseCase = loginUseCase;
        mSession = session;
    }

    public void init(String mobile, String androidId) {
        mobileNumber = mobile;
        deviceId = androidId;
    }

    public void unbindView() {
        // clear unsubscribes every held request yet keeps the composite usable, so the presenter
        // can start new requests afterwards.
        mCompositeSubscription.clear();
    }

    public void onRequestOTPClicked() {
        mView.showLoadProgress();
        // subscribeOn moves the call to the IO pool and observeOn returns callbacks to the main
        // thread, where the view can be touched. The order of the two operators does not change
        // this.
        mCompositeSubscription.add(mOTPUseCase.execute(new OTPUseCase.Request(mobileNumber, deviceId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ErrorSubscriber<OTPResponse>() {
                    @Override
                    public void onNext(OTPResponse response) {
                        // onCompleted does nothing, so this onNext is the only success signal.
                        mView.passcodeRequestSuccess();
                    }
                }));
    }

    public void onSMSVerify(String passcode) {
        mView.showLoadProgress();
        mCompositeSubscription.add(mLoginUseCase.execute(new LoginUseCase.Request(mobileNumber, passcode, deviceId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ErrorSubscriber<LoginResponse>() {
                    @Override
                    public void onError(Throwable exception) {
                        // This check runs before the general mapping. An InvalidRequestException,
                        // or any ApiException whose response carries HTTP 400, goes to
                        // handlePasscodeError, so a 400 never reaches the generic server-message
                        // branch.
                        if (exception instanceof InvalidRequestException
                                || (exception instanceof ApiException
                                && ((ApiException) exception).getApiErrorResponse().getHttpCode() == HTTP_BAD_REQUEST)) {
                            mView.handlePasscodeError(exception);
                        } else {
                            super.onError(exception);
                        }
                    }

                    @Override
                    public void onNext(LoginResponse response) {
                        // Session is filled before verifySuccess, so the view already sees the new
                        // driver and token when it reacts.
                        mSession.saveDriver(response.getDriver());
                        mSession.saveAccessToken(response.getAccessToken());
                        mSession.updateOnlineStatus(response.getDriver().getOnline());
                        mView.verifySuccess();
                    }
                }));
    }

    /**
     * An inner rather than static class, so it can reach mView. Subclasses supply onNext and may
     * override onError, falling back to super for the general cases.
     */
    private abstract class ErrorSubscriber<T> extends Subscriber<T> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable exception) {
            // Logged at verbose level only; String.valueOf turns a null message into the text
            // "null".
            Log.v(TAG, String.valueOf(exception.getMessage()));

            // Types are checked in order and the first match wins, so if any earlier type extends
            // ApiException it gets its own message rather than the server text.
            if (exception instanceof ExceedLimitException) {
                mView.showExceedLimitErrorMessage();
            } else if (exception instanceof TimeoutConnectionException) {
                mView.showTimeoutMessage();
            } else if (exception instanceof ClientConnectionException) {
                mView.showErrorMessage(R.string.error_no_internet);
            } else if (exception instanceof UnauthorizeException) {
                mView.showInvalidMobileNumber();
            } else if (exception instanceof ApiException) {
                mView.showErrorMessage(((ApiException) exception).getApiErrorResponse().getMessage());
            } else {
                mView.showErrorMessage(String.valueOf(exception.getMessage()));
            }
        }
    }
}
