/*
 * Drives the multi-point dispatch screen. It holds the latest Dispatch snapshot, sends each driver
 * action through a use case, and redraws the view from whatever Dispatch the server returns. init
 * must come first, because every other method reads the view and dispatch it stores. Button
 * handlers and the ten-second poll all go through run, which replaces mDispatch on success and
 * calls refreshDispatchView. That method works out the visible buttons from the status, the
 * current point and its orders. Request subscriptions are collected so onDestroy can drop them
 * together with the poll.
 */
package sd.dispatch.dispatches.details.multipointdispatch;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import sd.dispatch.R;
import sd.dispatch.application.Session;
import sd.dispatch.chat.MessagingSocket;
import sd.dispatch.data.commons.ApiException;
import sd.dispatch.data.commons.ClientConnectionException;
import sd.dispatch.data.commons.TimeoutConnectionException;
import sd.dispatch.domain.dispatch.AcceptDispatchV2UseCase;
import sd.dispatch.domain.dispatch.AddClientRemainderUseCase;
import sd.dispatch.domain.dispatch.ArrivedPointUseCase;
import sd.dispatch.domain.dispatch.ClientNotShowUseCase;
import sd.dispatch.domain.dispatch.CompleteMultiPointDispatchUseCase;
import sd.dispatch.domain.dispatch.DropOffClientUseCase;
import sd.dispatch.domain.dispatch.GetDispatchDetailsUseCase;
import sd.dispatch.domain.dispatch.PickedPointUseCase;
import sd.dispatch.domain.dispatch.PickupClientUseCase;
import sd.dispatch.domain.dispatch.StartMultiPointDispatchUseCase;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.domain.dispatch.model.DispatchIdRequest;
import sd.dispatch.domain.dispatch.model.DispatchPoint;
import sd.dispatch.domain.dispatch.model.DispatchPointOrder;

public class MultiPointDispatchDetailsPresenter {

    private static final String TAG = "MultiPointPresenter";

    private final Session mSession;
    private final AcceptDispatchV2UseCase mAcceptDispatchV2UseCase;
    private final GetDispatchDetailsUseCase mGetDispatchDetailsUseCase;
    private final StartMultiPointDispatchUseCase mStartMultiPointDispatchUseCase;
    private final ArrivedPointUseCase mArrivedPointUseCase;
    private final PickedPointUseCase mPickedPointUseCase;
    private final CompleteMultiPointDispatchUseCase mCompleteMultiPointDispatchUseCase;
    private final PickupClientUseCase mPickupClientUseCase;
    private final DropOffClientUseCase mDropOffClientUseCase;
    private final ClientNotShowUseCase mClientNotShowUseCase;
    private final AddClientRemainderUseCase mAddClientRemainderUseCase;
    private final MessagingSocket mMessagingSocket;
    /**
     * Holds every request subscription started by run and addClientRemainder; onDestroy clears it
     * so no callback reaches the view after teardown.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    private MultiPointDispatchDetailsView mView;
    /**
     * Latest snapshot from the server, replaced whole on each successful call; every derived value
     * below is read from it.
     */
    private Dispatch mDispatch;
    /**
     * Kept apart from compositeSubscription so polling can be stopped without cancelling action
     * requests that are still in flight.
     */
    private Subscription dispatchPullingSubscription;

    public MultiPointDispatchDetailsPresenter(Session session, AcceptDispatchV2UseCase acceptDispatchV2UseCase,
                                              GetDispatchDetailsUseCase getDispatchDetailsUseCase,
                                              StartMultiPointDispatchUseCase startMultiPointDispatchUseCase,
                                              ArrivedPointUseCase arrivedPointUseCase,
                                              PickedPointUseCase pickedPointUseCase,
                                              CompleteMultiPointDispatchUseCase completeMultiPointDispatchUseCase,
                                              PickupClientUseCase pickupClientUseCase,
                                              DropOffClientUseCase dropOffClientUseCase,
                                              ClientNotShowUseCase clientNotShowUseCase,
                                              AddClientRemainderUseCase addClientRemainderUseCase,
                                              MessagingSocket messagingSocket) {
        mSession = session;
        mAcceptDispatchV2UseCase = acceptDispatchV2UseCase;
        mGetDispatchDetailsUseCase = getDispatchDetailsUseCase;
        mStartMultiPointDispatchUseCase = startMultiPointDispatchUseCase;
        mArrivedPointUseCase = arrivedPointUseCase;
        mPickedPointUseCase = pickedPointUseCase;
        mCompleteMultiPointDispatchUseCase = completeMultiPointDispatchUseCase;
        mPickupClientUseCase = pickupClientUseCase;
        mDropOffClientUseCase = dropOffClientUseCase;
        mClientNotShowUseCase = clientNotShowUseCase;
        mAddClientRemainderUseCase = addClientRemainderUseCase;
        mMessagingSocket = messagingSocket;
    }

    /**
     * Stores the view and the initial snapshot, then draws once so the buttons match the dispatch
     * before any network reply arrives.
     */
    public void init(MultiPointDispatchDetailsView view, Dispatch dispatch) {
        mView = view;
        mDispatch = dispatch;
        refreshDispatchView();
    }

    /**
     * Polls the dispatch details every ten seconds, with the first tick at once. takeWhile ends
     * the stream at the first tick after the status turns terminal, so polling stops by itself
     * once the dispatch is completed or canceled. onBackpressureDrop discards ticks that arrive
     * while the previous one is still waiting for the main thread. Polls pass progress false, so
     * they refresh without a spinner.
     */
    public void startDispatchPulling() {
        dispatchPullingSubscription = Observable.interval(0, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .onBackpressureDrop()
                .takeWhile(l -> !isFinished())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> run(mGetDispatchDetailsUseCase.execute(idRequest()), false));
    }

    /**
     * Setting the field to null after unsubscribing makes a repeated call a no-op.
     */
    public void cancelDispatchPulling() {
        if (dispatchPullingSubscription != null && !dispatchPullingSubscription.isUnsubscribed()) {
            dispatchPullingSubscription.unsubscribe();
            dispatchPullingSubscription = null;
        }
    }

    /**
     * Terminal statuses are Completed and the four canceled variants; any other status, Pending
     * included, keeps polling alive.
     */
    private boolean isFinished() {
        Dispatch.Status status = mDispatch.getStatus();
        return status == Dispatch.Status.Completed || status == Dispatch.Status.Canceled
                || status == Dispatch.Status.Canceled_by_client || status == Dispatch.Status.Canceled_by_driver
                || status == Dispatch.Status.Canceled_by_support;
    }

    public void onAcceptClicked() {
        run(mAcceptDispatchV2UseCase.execute(idRequest()), true);
    }

    public void onStartClicked() {
        run(mStartMultiPointDispatchUseCase.execute(idRequest()), true);
    }

    public void onArrivedClicked() {
        run(mArrivedPointUseCase.execute(new ArrivedPointUseCase.Request(id(), mDispatch.getCurrentDispatchPointId())), true);
    }

    /**
     * If a client is waiting at the current point, that client is picked up by order id; otherwise
     * the point itself is marked picked. Example: after arriving where one order waits, the button
     * calls PickupClientUseCase; once none wait, the same button calls PickedPointUseCase.
     */
    public void onPickedupClicked() {
        DispatchPointOrder order = orderAtCurrentPoint(true);
        run(order != null
                ? mPickupClientUseCase.execute(new PickupClientUseCase.Request(id(), order.getDispatchPointOrderId()))
                : mPickedPointUseCase.execute(new PickedPointUseCase.Request(id(), mDispatch.getCurrentDispatchPointId())), true);
    }

    /**
     * Precondition: a waiting order exists at the current point. The notShow button is only
     * enabled when refreshDispatchView found one.
     */
    public void onNotShowClicked() {
        DispatchPointOrder order = orderAtCurrentPoint(true);
        run(mClientNotShowUseCase.execute(new ClientNotShowUseCase.Request(id(), order.getDispatchPointOrderId())), true);
    }

    /**
     * Drops off the first on-board order whose drop-off point is the current one. The
     * completeOrder button is only enabled when such an order exists.
     */
    public void onCompleteOrderClicked() {
        DispatchPointOrder order = orderAtCurrentPoint(false);
        run(mDropOffClientUseCase.execute(new DropOffClientUseCase.Request(id(), order.getDispatchPointOrderId())), true);
    }

    public void onCompleteClicked() {
        run(mCompleteMultiPointDispatchUseCase.execute(idRequest()), true);
    }

    /**
     * With no current point, every order is listed; otherwise only orders that pick up or drop off
     * there. Calling equals on pointId means orders with null point ids simply don't match.
     */
    public void onOrdersClicked() {
        List<DispatchPointOrder> orders = new ArrayList<>();
        String pointId = mDispatch.getCurrentDispatchPointId();
        for (DispatchPointOrder order : orders()) {
            if (pointId == null || pointId.equals(order.getPickUpPointId()) || pointId.equals(order.getDropOffPointId())) {
                orders.add(order);
            }
        }
        mView.showOrders(orders);
    }

    /**
     * A null channel id means chat can't be opened for this client, so an error string is shown
     * instead.
     */
    public void onChatClicked() {
        if (mDispatch.getChannelId() == null) {
            mView.showErrorMessage(R.string.chat_not_supported_in_client_app_version);
        } else {
            mView.openChat(mDispatch.getChannelId(), mDispatch.getClientName(), mDispatch.getClientMobile());
        }
    }

    /**
     * Reports a leftover amount for one order. On success it only hides the spinner and notifies
     * the view. mDispatch is not replaced, so the screen changes only on the next poll or action.
     */
    public void addClientRemainder(DispatchPointOrder order, Double remainder) {
        mView.showLoadProgress();
        compositeSubscription.add(mAddClientRemainderUseCase
                .execute(new AddClientRemainderUseCase.Request(id(), remainder, order.getDispatchPointOrderId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> {
                    mView.hideLoadProgress();
                    mView.onRemainderReturnSuccess();
                }, this::showError));
    }

    /**
     * Shared path for every call that returns a Dispatch. It runs the call on the io scheduler and
     * delivers the result on the main thread. It stores the new snapshot before redrawing, because
     * refreshDispatchView reads mDispatch. It hides the spinner only when this call showed it.
     */
    private void run(Observable<Dispatch> call, boolean progress) {
        if (progress) {
            mView.showLoadProgress();
        }
        compositeSubscription.add(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dispatch -> {
                    mDispatch = dispatch;
                    refreshDispatchView();
                    if (progress) {
                        mView.hideLoadProgress();
                    }
                }, this::showError));
    }

    /**
     * Maps failures to messages. Timeout and no-connection errors get fixed strings, API errors
     * show the server's message, and anything else shows the exception message as text. The
     * spinner is hidden for every failure, including polls that never showed it.
     */
    private void showError(Throwable e) {
        Log.w(TAG, String.valueOf(e));
        mView.hideLoadProgress();
        if (e instanceof TimeoutConnectionException) {
            mView.showErrorMessage(R.string.error_timeout);
        } else if (e instanceof ClientConnectionException) {
            mView.showErrorMessage(R.string.error_no_internet);
        } else if (e instanceof ApiException) {
            mView.showErrorMessage(((ApiException) e).getApiErrorResponse().getMessage());
        } else {
            mView.showErrorMessage(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Null point or order lists count as empty. The current point is found by id, and a later
     * match overrides an earlier one; a null current id matches nothing. atPoint means the
     * dispatch is ongoing and the current point has arrived status.
     */
    private void refreshDispatchView() {
        List<DispatchPoint> points = mDispatch.getDispatchPoints() == null
                ? Collections.emptyList() : mDispatch.getDispatchPoints();
        mView.showStations(points, orders());
        mView.showOrdersCount(orders().size());
        Dispatch.Status status = mDispatch.getStatus();
        boolean ongoing = status == Dispatch.Status.Ongoing;
        DispatchPoint point = null;
        for (DispatchPoint candidate : points) {
            if (candidate.getDispatchPointId().equals(mDispatch.getCurrentDispatchPointId())) {
                point = candidate;
            }
        }
        boolean atPoint = ongoing && point != null && Integer.valueOf(DispatchPoint.STATUS_ARRIVED).equals(point.getStatusId());
        boolean toPickUp = atPoint && orderAtCurrentPoint(true) != null;
        boolean toDropOff = atPoint && orderAtCurrentPoint(false) != null;
        // Flags in view order: accept when Pending; start when Accepted; arrived while heading to
        // a known point; picked-up when a client waits here or nothing is due to drop off; no-show
        // only for a waiting client; drop-off for an on-board client due here; complete when
        // ongoing with no current point. Example: at an arrived point with one on-board client due
        // and nobody waiting, only drop-off shows. With neither, only picked-up shows.
        mView.showActions(status == Dispatch.Status.Pending, status == Dispatch.Status.Accepted,
                ongoing && point != null && !atPoint,
                toPickUp || (atPoint && !toDropOff), toPickUp, toDropOff,
                ongoing && mDispatch.getCurrentDispatchPointId() == null);
        // Payment amounts are shown only after the dispatch is completed.
        if (status == Dispatch.Status.Completed) {
            mView.showPrice(mDispatch.getPaidCash(), mDispatch.getPaidBalance());
        }
    }

    /**
     * Because && binds tighter than ||, the test matches either a waiting order picked up here or
     * an on-board order dropped off here, depending on pickUp. The first match in list order is
     * returned, or null when none matches.
     */
    private DispatchPointOrder orderAtCurrentPoint(boolean pickUp) {
        String pointId = mDispatch.getCurrentDispatchPointId();
        for (DispatchPointOrder order : orders()) {
            if (pickUp && Integer.valueOf(DispatchPointOrder.STATUS_WAITING).equals(order.getStatusId())
                    && order.getPickUpPointId().equals(pointId)
                    || !pickUp && Integer.valueOf(DispatchPointOrder.STATUS_PICKED_UP).equals(order.getStatusId())
                    && order.getDropOffPointId().equals(pointId)) {
                return order;
            }
        }
        return null;
    }

    private List<DispatchPointOrder> orders() {
        return mDispatch.getDispatchPointOrders() == null
                ? Collections.emptyList() : mDispatch.getDispatchPointOrders();
    }

    private String id() {
        return mDispatch.getDispatchId();
    }

    private DispatchIdRequest idRequest() {
        return new DispatchIdRequest(id());
    }

    /**
     * Stops polling and cancels all pending calls; clear unsubscribes them but leaves the
     * composite usable.
     */
    public void onDestroy() {
        cancelDispatchPulling();
        compositeSubscription.clear();
    }
}
