/*
 * Runs the live offer of a food dispatch: it shows restaurant and route data, counts down to
 * expiry, and sends accept or reject answers. init stores the dispatch that every later call
 * reads, fills the view, and starts the countdown. For an unviewed dispatch it also reports the
 * view. All work uses the injected schedulers and one CompositeSubscription, which onDestroy
 * clears. The screen closes when the countdown finishes or an answer completes.
 */
package sd.dispatch.liveorder.food;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import sd.dispatch.R;
import sd.dispatch.application.Session;
import sd.dispatch.data.commons.ApiException;
import sd.dispatch.data.commons.ClientConnectionException;
import sd.dispatch.data.commons.TimeoutConnectionException;
import sd.dispatch.domain.dispatch.AcceptDispatchUseCase;
import sd.dispatch.domain.dispatch.RejectDispatchUseCase;
import sd.dispatch.domain.dispatch.ViewDispatchUseCase;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.domain.dispatch.model.DispatchIdRequest;
import sd.dispatch.domain.dispatch.model.FoodOrder;
import sd.dispatch.domain.dispatch.model.Restaurant;

public class FoodLiveOrderPresenter {

    private static final String TAG = "FoodLiveOrderPresenter";

    private final FoodLiveOrderView mView;
    private final AcceptDispatchUseCase mAcceptDispatchUseCase;
    private final RejectDispatchUseCase mRejectDispatchUseCase;
    private final ViewDispatchUseCase mViewDispatchUseCase;
    private final Session mSession;
    /**
     * subscribeOn runs the requests and observeOn delivers their results to the view.
     */
    private final Scheduler mObserveOn;
    private final Scheduler mSubscribeOn;
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Set by init; onPickupClicked and onIgnoreClicked read it, so they must not run before init.
     */
    private Dispatch mDispatch;

    public FoodLiveOrderPresenter(FoodLiveOrderView view, AcceptDispatchUseCase acceptDispatchUseCase,
                                  RejectDispatchUseCase rejectDispatchUseCase, ViewDispatchUseCase viewDispatchUseCase,
                                  Session session, Scheduler observeOn, Scheduler subscribeOn) {
        mView = view;
        mAcceptDispatchUseCase = acceptDispatchUseCase;
        mRejectDispatchUseCase = rejectDispatchUseCase;
        mViewDispatchUseCase = viewDispatchUseCase;
        mSession = session;
        mObserveOn = observeOn;
        mSubscribeOn = subscribeOn;
    }

    public void init(Dispatch dispatch) {
        mDispatch = dispatch;
        FoodOrder foodOrder = dispatch.getFoodOrder();
        // The restaurant row is skipped when the order or its restaurant is missing.
        Restaurant restaurant = foodOrder == null ? null : foodOrder.getRestaurant();
        if (restaurant != null) {
            mView.showRestaurant(restaurant.getName(), restaurant.getImageUrl());
        }
        // The from line is paired with getDistanceToClient and the to line with getDistanceKm.
        mView.showFrom(dispatch.getFromAddress(), dispatch.getDistanceToClient());
        mView.showTo(dispatch.getToAddress(), dispatch.getDistanceKm());
        startCounter();
        if (!dispatch.isViewed()) {
            compositeSubscription.add(mViewDispatchUseCase.execute(new DispatchIdRequest(dispatch.getDispatchId()))
                    .subscribeOn(mSubscribeOn)
                    .observeOn(mObserveOn)
                    .subscribe(viewed -> mDispatch.setViewed(true),
                            e -> Log.w(TAG, "view not sent: " + e)));
        }
    }

    private void startCounter() {
        // An expiration date takes precedence, e.g. an expiry 90,500 ms ahead gives 90 s by
        // integer division. Without one, the dispatch's counter is used, and with neither no
        // countdown runs.
        Long left = mDispatch.getExpirationDate() != null
                ? (mDispatch.getExpirationDate() - System.currentTimeMillis()) / 1000 : mDispatch.getCounter();
        if (left == null) {
            return;
        }
        // An already expired offer is clamped to 0, so it still emits one tick before closing.
        long seconds = Math.max(left, 0);
        compositeSubscription.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take((int) seconds + 1)
                .onBackpressureDrop()
                .observeOn(mObserveOn)
                .subscribe(tick -> mView.showCounter(seconds - tick),
                        e -> Log.w(TAG, "counter: " + e),
                        mView::closeScreen));
    }

    public void onPickupClicked() {
        answer(mAcceptDispatchUseCase.execute(new DispatchIdRequest(mDispatch.getDispatchId())));
    }

    public void onIgnoreClicked() {
        answer(mRejectDispatchUseCase.execute(new DispatchIdRequest(mDispatch.getDispatchId())));
    }

    /**
     * Shared by accept and reject: it disables the buttons, runs the call and closes the screen on
     * completion; emitted values are ignored.
     */
    private void answer(Observable<?> call) {
        mView.showLoadProgress();
        compositeSubscription.add(call
                .subscribeOn(mSubscribeOn)
                .observeOn(mObserveOn)
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        mView.closeScreen();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Re-enables the buttons so the user can answer again. The error then maps
                        // to a message: a timeout or client connection error shows a string
                        // resource, and an API error shows the server's message.
                        mView.hideLoadProgress();
                        if (e instanceof TimeoutConnectionException) {
                            mView.showErrorMessage(R.string.error_timeout);
                        } else if (e instanceof ClientConnectionException) {
                            mView.showErrorMessage(R.string.error_no_internet);
                        } else if (e instanceof ApiException) {
                            mView.showErrorMessage(((ApiException) e).getApiErrorResponse().getMessage());
                        } else {
                            // String.valueOf turns a null message into the text "null" instead of
                            // passing null to the toast.
                            mView.showErrorMessage(String.valueOf(e.getMessage()));
                        }
                    }

                    @Override
                    public void onNext(Object answered) {
                    }
                }));
    }

    public void onDestroy() {
        // Stops the countdown and any pending view or answer request; their results are no longer
        // delivered.
        compositeSubscription.clear();
    }
}
