package sd.dispatch.login.smsverification;

/**
 * The SMS code screen as SmsVerificationFragmentPresenter drives it.
 */
public interface SmsVerificationFragmentView {

    void hideProgressDialog();

    void passcodeRequestSuccess();

    void verifiySuccess();

    void handlePasscodeError(Throwable throwable);

    void showErrorMessage(String errorMessage);

    void showErrorMessage(Integer id);

    void showTimeoutMessage();

    void showExceedLimitErrorMessage();

    void showInvalidMobileNumber();

    void showLoadProgress();
}
