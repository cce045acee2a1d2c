/*
 * Turns a car type on or off on the server and reports the outcome to an attached CarTypeView.
 * Both public actions build a request from the car type's id and pass the resulting Observable to
 * change, which shows progress, runs the work on an io thread and delivers results on the Android
 * main thread. attachView must be called before either action, because change calls showProgress
 * with no null check. onDestroy drops the view and cancels pending work.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import sd.dispatch.domain.cartypes.DisableCarTypeUseCase;
import sd.dispatch.domain.cartypes.EnableCarTypeUseCase;
import sd.dispatch.domain.cartypes.model.CarType;

public class CarTypePresenter {

    private final EnableCarTypeUseCase enableCarTypeUseCase;
    private final DisableCarTypeUseCase disableCarTypeUseCase;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Null until attachView and again after onDestroy; the callbacks check it because a result can
     * arrive after the view has gone.
     */
    private CarTypeView view;

    public CarTypePresenter(EnableCarTypeUseCase enableCarTypeUseCase, DisableCarTypeUseCase disableCarTypeUseCase) {
        this.enableCarTypeUseCase = enableCarTypeUseCase;
        this.disableCarTypeUseCase = disableCarTypeUseCase;
    }

    public void attachView(CarTypeView view) {
        this.view = view;
    }

    public void enableCarType(CarType carType) {
        change(carType, enableCarTypeUseCase.execute(new EnableCarTypeUseCase.Request(carType.getId())));
    }

    public void disableCarType(CarType carType) {
        change(carType, disableCarTypeUseCase.execute(new DisableCarTypeUseCase.Request(carType.getId())));
    }

    private void change(CarType carType, Observable<CarType> request) {
        view.showProgress();
        subscriptions.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(changed -> {
                    if (view != null) {
                        view.hideProgress();
                        view.displayCarType(changed);
                    }
                }, error -> {
                    if (view != null) {
                        view.hideProgress();
                        // On failure the view is handed back the car type exactly as it was passed
                        // in, so the display returns to its state before the change, and only then
                        // is the message shown.
                        view.displayCarType(carType);
                        view.showErrorMessage(error.getMessage());
                    }
                }));
    }

    public void onDestroy() {
        view = null;
        // clear unsubscribes everything in flight but leaves the CompositeSubscription usable, so
        // later requests after a new attachView are still tracked.
        subscriptions.clear();
    }
}
