package sd.dispatch.pendingdrivers.register;

import sd.dispatch.domain.pendingdriver.model.File;

/**
 * The registration screen as RegisterPresenter drives it: the mobile number, then the form.
 */
public interface RegisterView {

    void showMobileNumberError(int resId);

    void showRegistrationForm();

    void showErrorMessage(int resId);

    void showErrorMessage(String message);

    void showLoadProgress();

    void hideLoadProgress();

    /**
     * The local image at the path is uploaded: the file stands in its place.
     */
    void replaceLocalImage(String path, File file);

    void removeUploadedImage(File file);

    void showSuccessMessage(String supportMobileNumber);
}
