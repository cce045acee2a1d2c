/*
 * Callbacks RegisterPresenter uses to drive the sign-up screens: form steps, progress, errors, and
 * swapping local images for uploaded files.
 */
package sd.dispatch.pendingdrivers.register;

import sd.dispatch.domain.pendingdriver.model.File;

public interface RegisterView {

    void showMobileNumberError(int resId);

    void showRegistrationForm();

    void showErrorMessage(int resId);

    void showErrorMessage(String message);

    void showLoadProgress();

    void hideLoadProgress();

    void replaceLocalImage(String path, File file);

    void removeUploadedImage(File file);

    void showSuccessMessage(String supportMobileNumber);
}
