/*
 * Drives driver registration through RegisterView. onContinue checks and normalises the mobile
 * number and shows the form; onRegister sends the form with its images and reports each uploaded
 * file; onRemoveUploadedImage deletes one uploaded file. onContinue must succeed first, since
 * onRegister uses the number it stores. All requests report on the main thread and are held in one
 * CompositeSubscription that unbindView clears.
 */
package sd.dispatch.pendingdrivers.register;

import android.text.TextUtils;
import android.util.Log;

import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import sd.dispatch.R;
import sd.dispatch.application.Session;
import sd.dispatch.data.commons.ApiException;
import sd.dispatch.data.commons.ClientConnectionException;
import sd.dispatch.data.commons.TimeoutConnectionException;
import sd.dispatch.domain.commons.exceptions.InvalidRequestException;
import sd.dispatch.domain.pendingdriver.DeletePendingDriverFilesUseCase;
import sd.dispatch.domain.pendingdriver.RegisterUseCase;
import sd.dispatch.domain.pendingdriver.model.File;

public class RegisterPresenter {

  private static final String TAG = "RegisterPresenter";
  private final RegisterView mView;
  private final RegisterUseCase mRegisterUseCase;
  private final DeletePendingDriverFilesUseCase mDeleteFilesUseCase;
  private final Session mSession;
  private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
  /**
   * Normalised number saved by a valid onContinue; it is null until then.
   */
  private String mobileNumber;

  public RegisterPresenter(RegisterView view, RegisterUseCase registerUseCase,
      DeletePendingDriverFilesUseCase deleteFilesUseCase, Session session) {
    mView = view;
    mRegisterUseCase = registerUseCase;
    mDeleteFilesUseCase = deleteFilesUseCase;
    mSession = session;
  }

  public void unbindView() {
    mCompositeSubscription.clear();
  }

  public void onContinue(String mobileNumberInput) {
    // Drops spaces and turns a leading 0, with or without +249 before it, into +249. For example,
    // "0912 345 678" and "+2490912345678" both become "+249912345678", and "+249912345678" has no
    // such 0 and stays as it is. The result must be +249 followed by exactly nine digits.
    String number = mobileNumberInput.replace(" ", "").replaceFirst("^(\\+249)?0", "+249");
    if (!number.matches("\\+249\\d{9}")) {
      mView.showMobileNumberError(R.string.not_valid_mobile);
      return;
    }
    mobileNumber = number;
    mView.showRegistrationForm();
  }

  public void onRegister(String fullName, String carModel, String carPlate,
      List<String> documentImages, List<String> carImages) {
    // Both image lists need at least one entry; the text fields are only trimmed, not checked,
    // here.
    if (documentImages.isEmpty() || carImages.isEmpty()) {
      mView.showErrorMessage(R.string.documents_and_car_images_required);
      return;
    }
    RegisterUseCase.Request request = new RegisterUseCase.Request(mobileNumber, fullName.trim(),
        carModel.trim(), carPlate.trim(), documentImages, carImages);
    // Read before the call so onNext can pair results with it by position.
    List<String> localImages = request.getLocalImages();

    mView.showLoadProgress();
    // Placing subscribeOn after observeOn still starts the request on io, and results come back on
    // the main thread.
    mCompositeSubscription.add(mRegisterUseCase.execute(request)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Subscriber<File>() {
          // Counts the Files received so far: the first File replaces localImages.get(0), the
          // second localImages.get(1), and so on.
          private int uploaded;

          @Override
          public void onCompleted() {
            mView.hideLoadProgress();
            mView.showSuccessMessage(mSession.getAppConfig().getSupportMobileNumber());
          }

          @Override
          public void onError(Throwable exception) {
            mView.hideLoadProgress();
            showError(exception);
          }

          @Override
          public void onNext(File file) {
            mView.replaceLocalImage(localImages.get(uploaded++), file);
          }
        }));
  }

  public void onRemoveUploadedImage(File file) {
    mView.showLoadProgress();
    // Progress stays up until completion or error. Each emitted File is removed from its grid
    // through removeUploadedImage.
    mCompositeSubscription.add(mDeleteFilesUseCase
        .execute(new DeletePendingDriverFilesUseCase.Request(Collections.singletonList(file)))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(mView::removeUploadedImage, exception -> {
          mView.hideLoadProgress();
          showError(exception);
        }, mView::hideLoadProgress));
  }

  /**
   * The first matching type wins. An ApiException shows its server message, or the HTTP code as
   * text (e.g. "500") when that message is empty. Any other exception shows its message, or
   * "null".
   */
  private void showError(Throwable exception) {
    Log.v(TAG, String.valueOf(exception.getMessage()));

    if (exception instanceof InvalidRequestException) {
      mView.showErrorMessage(R.string.all_fields_required);
    } else if (exception instanceof ClientConnectionException) {
      mView.showErrorMessage(R.string.error_no_internet);
    } else if (exception instanceof TimeoutConnectionException) {
      mView.showErrorMessage(R.string.error_timeout);
    } else if (exception instanceof ApiException) {
      ApiException apiException = (ApiException) exception;
      String message = apiException.getApiErrorResponse().getMessage();
      mView.showErrorMessage(TextUtils.isEmpty(message)
          ? String.valueOf(apiException.getApiErrorResponse().getHttpCode()) : message);
    } else {
      mView.showErrorMessage(String.valueOf(exception.getMessage()));
    }
  }
}
