/*
 * Callbacks a login presenter drives on its screen: the outcome, error texts, progress, and
 * handing a mobile number to SMS verification.
 */
package sd.dispatch.login;

public interface LoginView {

    void finishSuccess();

    void showErrorMessage(int resId);

    void showErrorMessage(String message);

    void showLoadProgress();

    void hideLoadProgress();

    void showTimeoutMessage();

    void showExceedLimitErrorMessage();

    void openSMSVerificationPage(String mobileNumber);
}
