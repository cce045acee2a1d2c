/*
 * Callbacks the verification presenter drives: outcomes of the passcode request and of login,
 * passcode errors, progress, and error messages by text or resource id.
 */
package sd.dispatch.login.smsverification;

public interface SmsVerificationFragmentView {

    void hideProgressDialog();

    void passcodeRequestSuccess();

    void verifySuccess();

    void handlePasscodeError(Throwable throwable);

    void showErrorMessage(String errorMessage);

    void showErrorMessage(Integer id);

    void showTimeoutMessage();

    void showExceedLimitErrorMessage();

    void showInvalidMobileNumber();

    void showLoadProgress();
}
