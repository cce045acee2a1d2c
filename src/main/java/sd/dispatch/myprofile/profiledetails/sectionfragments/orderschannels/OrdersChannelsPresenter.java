/*
 * Loads car types through GetCarTypesUseCase and hands the primary type and the optional types to
 * an attached OrdersChannelsView. The request runs on the io scheduler and reports on the main
 * thread. It is kept in a CompositeSubscription that onDestroy clears together with the view.
 * attachView must come before getCarTypes, which shows progress on the view before subscribing.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import sd.dispatch.data.commons.ConnectionException;
import sd.dispatch.domain.cartypes.GetCarTypesUseCase;

public class OrdersChannelsPresenter {

    private final GetCarTypesUseCase getCarTypesUseCase;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private OrdersChannelsView view;

    public OrdersChannelsPresenter(GetCarTypesUseCase getCarTypesUseCase) {
        this.getCarTypesUseCase = getCarTypesUseCase;
    }

    public void attachView(OrdersChannelsView view) {
        this.view = view;
    }

    /**
     * Progress is hidden on both success and failure, once the view check passes. A
     * ConnectionException maps to the timeout message, and other errors show their own message.
     */
    public void getCarTypes() {
        view.showProgress();
        subscriptions.add(getCarTypesUseCase.execute(new GetCarTypesUseCase.Request())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(carTypes -> {
                    if (view == null) {
                        return;
                    }
                    view.hideProgress();
                    view.displayPrimaryCarType(carTypes.getPrimaryCarType());
                    view.displayOptionalCarTypes(carTypes.getOptionalCarTypes());
                }, error -> {
                    if (view == null) {
                        return;
                    }
                    view.hideProgress();
                    if (error instanceof ConnectionException) {
                        view.showTimeoutMessage();
                    } else {
                        view.showErrorMessage(error.getMessage());
                    }
                }));
    }

    /**
     * After this, pending results are unsubscribed and the null view stops the callbacks above
     * from touching the screen.
     */
    public void onDestroy() {
        view = null;
        subscriptions.clear();
    }
}
