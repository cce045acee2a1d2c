/*
 * Drives the login screen. init records the device id and finishes at once if the session already
 * holds a driver. onLogin normalizes and validates a mobile number, requests an OTP on the io
 * scheduler and delivers the result to the view on the main thread. Errors are mapped by exception
 * type to view messages. Subscriptions go into a composite that unbindView clears. LoginSubscriber
 * handles a LoginResponse by storing the driver, the access token and the online status in the
 * session.
 */
package sd.dispatch.login;

import android.text.TextUtils;
import android.util.Log;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import sd.dispatch.R;
import sd.dispatch.application.Session;
import sd.dispatch.data.commons.ApiException;
import sd.dispatch.data.commons.ClientConnectionException;
import sd.dispatch.data.commons.ConnectionException;
import sd.dispatch.data.commons.ExceedLimitException;
import sd.dispatch.data.commons.TimeoutConnectionException;
import sd.dispatch.data.commons.UnauthorizeException;
import sd.dispatch.domain.commons.exceptions.InvalidRequestException;
import sd.dispatch.domain.user.OTPUseCase;
import sd.dispatch.domain.user.model.LoginResponse;
import sd.dispatch.domain.user.model.OTPResponse;

/**
 * The class that is responsible for login logic.
 */
public class LoginPresenter {

  private static final String TAG = "LoginPresenter";
  private final LoginView mView;
  private final OTPUseCase mUseCase;
  /**
   * Holds each OTP request. clear() cancels them but leaves the composite usable for later logins.
   */
  private CompositeSubscription mCompositeSubscription;
  /**
   * Set only after validation passes; onNext reads it to open the verification page.
   */
  private String mobileNumber;
  private String deviceId;
  private String accessToken;
  private Session mSession;

  public LoginPresenter(LoginView view, OTPUseCase useCase,
      Session session) {
    mView = view;
    mUseCase = useCase;
    mSession = session;
    mCompositeSubscription = new CompositeSubscription();
  }

  /**
   * Must run before onLogin, or the OTP request carries a null device id.
   */
  public void init(String deviceId) {
    this.deviceId = deviceId;
    if (mSession.getDriver() != null) {
      mView.finishSuccess();
    }
  }

  /**
   * Cancels pending requests so their callbacks do not reach a view that is going away.
   */
  public void unbindView() {
    mCompositeSubscription.clear();
  }

  /**
   * Example: "+249 0912345678" loses its spaces to 14 chars, but the part after the first space
   * starts with 0, so it becomes "+249" + "912345678" = 13 chars. With two spaces in a row, the
   * second part is empty and the strip-only path is kept.
   */
  public void onLogin(String mobileNumberInput) {
    String tempMobileNumber = mobileNumberInput.replace(" ", "");

    if (mobileNumberInput.split(" ").length > 1 && !TextUtils.isEmpty(mobileNumberInput.split(" ")[1]) &&
            mobileNumberInput.split(" ")[1].startsWith("0")) {
      tempMobileNumber = "+249" + mobileNumberInput.split(" ")[1].substring(1);
    }

    // The only check is an exact length of 13; digits are not verified.
    if (tempMobileNumber.length() != 13) {
      mView.showErrorMessage(R.string.not_valid_mobile);
      return;
    }

    mobileNumber = tempMobileNumber;

    mView.showLoadProgress();

    OTPUseCase.Request request = new OTPUseCase.Request(mobileNumber, deviceId);
    // subscribeOn keeps the use case work on io threads, and observeOn moves the callbacks to the
    // main thread, where the view can be touched.
    Subscription subscription = mUseCase.execute(request)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Subscriber<OTPResponse>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable exception) {
            mView.hideLoadProgress();
            Log.v(TAG, String.valueOf(exception.getMessage()));

            // Branches are tried in order, so an exception matching several types gets the first
            // matching message.
            if (exception instanceof InvalidRequestException) {
              mView.showErrorMessage(R.string.all_fields_required);
            } else if (exception instanceof ClientConnectionException) {
              mView.showErrorMessage(R.string.error_no_internet);
            } else if (exception instanceof TimeoutConnectionException) {
              mView.showTimeoutMessage();
            } else if (exception instanceof ApiException) {
              ApiException apiException = (ApiException) exception;
              int code = apiException.getApiErrorResponse().getHttpCode();
              String message = apiException.getApiErrorResponse()
                  .getMessage();

              // An empty API message falls back to the HTTP code as text. For example, a 500 with
              // no message shows "500".
              mView.showErrorMessage(
                  TextUtils.isEmpty(apiException.getApiErrorResponse().getMessage())
                      ? String.valueOf(code) : message);
            } else if (exception instanceof UnauthorizeException) {
              mView.showErrorMessage(R.string.account_not_exist);
            } else {
              mView.showErrorMessage(exception.getMessage());
            }
          }

          @Override
          public void onNext(OTPResponse response) {
            mView.hideLoadProgress();
            mView.openSMSVerificationPage(mobileNumber);
          }
        });

    // Added after subscribing, so a later unbindView can cancel this request.
    mCompositeSubscription.add(subscription);
  }

  /**
   * Unlike the OTP handler, this maps any ConnectionException to the timeout message, has a
   * dedicated exceed-limit message, and shows an API message with no HTTP-code fallback.
   */
  private class LoginSubscriber extends Subscriber<LoginResponse> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable exception) {
      mView.hideLoadProgress();
      Log.v(TAG, String.valueOf(exception.getMessage()));

      if (exception instanceof InvalidRequestException) {
        mView.showErrorMessage(R.string.all_fields_required);
      } else if (exception instanceof ClientConnectionException) {
        mView.showErrorMessage(R.string.error_no_internet);
      } else if (exception instanceof ConnectionException) {
        mView.showTimeoutMessage();
      } else if (exception instanceof ExceedLimitException) {
        mView.showExceedLimitErrorMessage();
      } else if (exception instanceof ApiException) {
        ApiException apiException = (ApiException) exception;
        String message = apiException.getApiErrorResponse()
            .getMessage();

        mView.showErrorMessage(message);
      } else if (exception instanceof UnauthorizeException) {
        mView.showErrorMessage(R.string.account_not_exist);
      } else {
        mView.showErrorMessage(exception.getMessage());
      }
    }

    /**
     * Progress is hidden before the session writes. The page opened uses the number validated by
     * the last onLogin.
     */
    @Override public void onNext(LoginResponse response) {
      accessToken = response.getAccessToken();

      mView.hideLoadProgress();

      mSession.saveDriver(response.getDriver());
      mSession.saveAccessToken(accessToken);
      mSession.updateOnlineStatus(response.getDriver().getOnline());
      mView.openSMSVerificationPage(mobileNumber);
    }
  }
}
