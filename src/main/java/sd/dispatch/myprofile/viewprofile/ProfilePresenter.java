/*
 * Loads and updates the driver profile screen. It shows the driver cached in Session at once, then
 * starts three independent requests for a fresh profile, the car types and the payment methods;
 * uploadProfileImage sends a new image. Every request goes through subscribe, which runs it on the
 * io scheduler, delivers results on the Android main thread and records it in one
 * CompositeSubscription. attachView must come before loadProfile or uploadProfileImage, because
 * both call view before any result arrives. detachView drops the view and cancels whatever is
 * pending.
 */
package sd.dispatch.myprofile.viewprofile;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import sd.dispatch.application.Session;
import sd.dispatch.domain.cartypes.GetCarTypesUseCase;
import sd.dispatch.domain.cartypes.model.CarType;
import sd.dispatch.domain.driverpaymentmethods.GetDriverPaymentMethodsUseCase;
import sd.dispatch.domain.user.GetDriverProfileUseCase;
import sd.dispatch.domain.user.UpdateProfileImageUseCase;

public class ProfilePresenter {

    private final Session session;
    private final GetDriverProfileUseCase getDriverProfileUseCase;
    private final UpdateProfileImageUseCase updateProfileImageUseCase;
    private final GetCarTypesUseCase getCarTypesUseCase;
    private final GetDriverPaymentMethodsUseCase getDriverPaymentMethodsUseCase;
    /**
     * Holds every request started by subscribe so detachView can cancel them together. clear()
     * leaves the container usable, so the presenter can be attached and load again.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Null before attachView and after detachView. Result callbacks check it, but loadProfile and
     * uploadProfileImage use it straight away.
     */
    private ProfileView view;

    public ProfilePresenter(Session session, GetDriverProfileUseCase getDriverProfileUseCase,
                            UpdateProfileImageUseCase updateProfileImageUseCase, GetCarTypesUseCase getCarTypesUseCase,
                            GetDriverPaymentMethodsUseCase getDriverPaymentMethodsUseCase) {
        this.session = session;
        this.getDriverProfileUseCase = getDriverProfileUseCase;
        this.updateProfileImageUseCase = updateProfileImageUseCase;
        this.getCarTypesUseCase = getCarTypesUseCase;
        this.getDriverPaymentMethodsUseCase = getDriverPaymentMethodsUseCase;
    }

    public void attachView(ProfileView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        subscriptions.clear();
    }

    public void loadProfile() {
        // The cached driver fills the screen while the request below runs. The fresh driver then
        // replaces it on screen and is saved back to the session.
        if (session.getDriver() != null) {
            view.displayDriver(session.getDriver());
        }
        subscribe(getDriverProfileUseCase.execute(new GetDriverProfileUseCase.Request()), driver -> {
            session.saveDriver(driver);
            view.displayDriver(driver);
        }, error -> view.showErrorMessage(error.getMessage()));

        // Each section has its own progress toggle, which both the success and the error path turn
        // off. Of the three requests here, only a profile failure shows a message.
        view.showCarTypesProgress(true);
        subscribe(getCarTypesUseCase.execute(new GetCarTypesUseCase.Request()), carTypes -> {
            // Keeps only enabled types, primary first, then optional ones in their given order. A
            // disabled primary with optional [A enabled, B disabled, C enabled] gives [A, C].
            List<CarType> enabled = new ArrayList<>();
            if (carTypes.getPrimaryCarType().getEnabled()) {
                enabled.add(carTypes.getPrimaryCarType());
            }
            for (CarType carType : carTypes.getOptionalCarTypes()) {
                if (carType.getEnabled()) {
                    enabled.add(carType);
                }
            }
            view.showCarTypesProgress(false);
            view.displayEnabledCarTypes(enabled);
        }, error -> view.showCarTypesProgress(false));

        view.showPaymentMethodsProgress(true);
        subscribe(getDriverPaymentMethodsUseCase.execute(new GetDriverPaymentMethodsUseCase.Request()), paymentMethods -> {
            view.showPaymentMethodsProgress(false);
            view.displayPaymentMethods(paymentMethods);
        }, error -> view.showPaymentMethodsProgress(false));
    }

    public void uploadProfileImage(byte[] image) {
        view.showProfileImageProgress(true);
        subscribe(updateProfileImageUseCase.execute(new UpdateProfileImageUseCase.Request(image)), driver -> {
            session.saveDriver(driver);
            view.showProfileImageProgress(false);
            view.displayDriver(driver);
        }, error -> {
            view.showProfileImageProgress(false);
            view.showErrorMessage(error.getMessage());
        });
    }

    /**
     * The shared pipeline for every request: work starts on io, callbacks run on the main thread,
     * and the subscription is stored so detachView can cancel it.
     */
    private <T> void subscribe(Observable<T> request, Action1<T> onNext, Action1<Throwable> onError) {
        Subscription subscription = request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    // Skips callbacks that arrive once the view is detached, so a result already
                    // queued for the main thread can't reach a null view.
                    if (view != null) {
                        onNext.call(value);
                    }
                }, error -> {
                    if (view != null) {
                        onError.call(error);
                    }
                });
        subscriptions.add(subscription);
    }
}
