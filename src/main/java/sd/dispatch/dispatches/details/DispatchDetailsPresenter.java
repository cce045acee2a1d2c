/*
 * Drives a dispatch detail screen for a driver, moving the dispatch through Accepted, Arrived,
 * Picked and Completed. init must run first: it stores the Dispatch, derives the pickup and
 * drop-off points, reads the radius rule from the app config and wires the chat socket. Every
 * later method reads that shared mDispatch. Polling, unread-message and trip-tracking tickers, as
 * well as the arrive, pickup, complete and remainder requests, each update mDispatch or the view.
 * They all funnel into refreshDispatchView, which maps the current status onto buttons, navigation
 * target, price and chat state. onDestroy ends every stream, disconnects the socket and drops the
 * view, so async callbacks check mView before touching it.
 */
package sd.dispatch.dispatches.details;

import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import sd.dispatch.R;
import sd.dispatch.application.Session;
import sd.dispatch.chat.MessagingSocket;
import sd.dispatch.chat.NewMessageEvent;
import sd.dispatch.data.commons.ApiException;
import sd.dispatch.data.commons.ClientConnectionException;
import sd.dispatch.data.commons.TimeoutConnectionException;
import sd.dispatch.data.commons.UnauthorizeException;
import sd.dispatch.domain.appconfig.model.AppConfig;
import sd.dispatch.domain.chat.GetUnreadMessagesUseCase;
import sd.dispatch.domain.chat.models.Message;
import sd.dispatch.domain.dispatch.AddClientRemainderUseCase;
import sd.dispatch.domain.dispatch.ArrivedDispatchUseCase;
import sd.dispatch.domain.dispatch.CompletedDispatchUseCase;
import sd.dispatch.domain.dispatch.GetDispatchDetailsUseCase;
import sd.dispatch.domain.dispatch.GetOpenTripFareUseCase;
import sd.dispatch.domain.dispatch.PickedupDispatchUseCase;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.domain.dispatch.model.DispatchIdRequest;
import sd.dispatch.domain.dispatch.model.DispatchPayment;
import sd.dispatch.domain.dispatch.model.FoodOrder;
import sd.dispatch.domain.dispatch.model.Restaurant;

/**
 * Presenter for a single dispatch screen. The view is held only until onDestroy, and asynchronous
 * results can arrive after that point, which is why callbacks test mView before using it.
 */
public class DispatchDetailsPresenter {

    private static final String TAG = "DispatchDetails";

    /**
     * Not final: onDestroy sets this to null to detach the view, and later callbacks read that
     * null as "screen gone".
     */
    private DispatchDetailsView mView;
    private final ArrivedDispatchUseCase mArrivedDispatchUseCase;
    private final PickedupDispatchUseCase mPickedupDispatchUseCase;
    private final CompletedDispatchUseCase mCompletedDispatchUseCase;
    private final AddClientRemainderUseCase mAddClientRemainderUseCase;
    private final GetOpenTripFareUseCase mGetOpenTripFareUseCase;
    private final GetDispatchDetailsUseCase mGetDispatchDetailsUseCase;
    private final GetUnreadMessagesUseCase getUnreadMessagesUseCase;
    private final Session mSession;

    /**
     * Holds the one-shot RxJava 1 request subscriptions and poll requests. It is emptied with
     * clear(), which unsubscribes the members but leaves the composite usable for later adds,
     * unlike unsubscribe().
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    private MessagingSocket messagingSocket;

    /**
     * Set by init, replaced wholesale by every successful poll in getDispatchDetails, and given a
     * new status in place by the action subscribers. The takeWhile checks in the tickers read this
     * field on every tick.
     */
    private Dispatch mDispatch;
    /**
     * Boxed Doubles so that null can mean "no location fix yet". Only updateMyLocation and
     * updateDriverLocation set them, and isValidDistance refuses radius checks while either is
     * null.
     */
    private Double mLatitude;
    private Double mLongitude;
    /**
     * Handle for the 10-second dispatch poll, nulled by cancelDispatchPulling so that a second
     * cancel is a no-op.
     */
    private Subscription dispatchPullingSubscription;
    /**
     * Handle for the 5-second trip-tracking ticker. It is never nulled; startTripTrackingPulling
     * reuses it only while it is still subscribed.
     */
    private Subscription mTripTrackingSubscription;
    /**
     * Computed in init. dropoffLatLng stays null when the dispatch has no usable drop-off
     * coordinates, and it is passed to the view as-is.
     */
    private LatLng pickupLatLng;
    private LatLng dropoffLatLng;
    /**
     * Both are copied from AppConfig in init. Before init they are false and 0.0, so distance
     * checks would pass unconditionally.
     */
    private boolean radiusValidationEnabled;
    private double radiusMeter;
    /**
     * Counts messages seen since the chat was last opened. Socket messages and NewMessageEvents
     * increment it, and onChatClicked resets it to zero.
     */
    private int unreadMessagesCount = 0;
    /**
     * RxJava 2 counterpart of compositeSubscription, holding only the socket event and new-message
     * streams, because the socket exposes io.reactivex types while the use cases return
     * rx.Observable.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Handle for the 7-second unread-message poll, cancelled in onDestroy.
     */
    private Subscription getUnreadMessagesPullingSubscription;

    /**
     * Stores collaborators only. No work starts here, so init must be called before any method
     * that reads mDispatch.
     */
    public DispatchDetailsPresenter(DispatchDetailsView mView,
                                    ArrivedDispatchUseCase mArrivedDispatchUseCase,
                                    PickedupDispatchUseCase mPickedupDispatchUseCase,
                                    CompletedDispatchUseCase mCompletedDispatchUseCase,
                                    AddClientRemainderUseCase addClientRemainderUseCase,
                                    GetOpenTripFareUseCase getOpenTripFareUseCase,
                                    GetDispatchDetailsUseCase mGetDispatchDetailsUseCase,
                                    GetUnreadMessagesUseCase getUnreadMessagesUseCase,
                                    MessagingSocket messagingSocket,
                                    Session session) {
        this.mView = mView;
        this.mArrivedDispatchUseCase = mArrivedDispatchUseCase;
        this.mPickedupDispatchUseCase = mPickedupDispatchUseCase;
        this.mCompletedDispatchUseCase = mCompletedDispatchUseCase;
        this.mAddClientRemainderUseCase = addClientRemainderUseCase;
        this.mGetOpenTripFareUseCase = getOpenTripFareUseCase;
        this.mGetDispatchDetailsUseCase = mGetDispatchDetailsUseCase;
        this.getUnreadMessagesUseCase = getUnreadMessagesUseCase;
        this.messagingSocket = messagingSocket;
        mSession = session;
    }

    /**
     * Must be called once before anything else. It caches coordinates, shows static client and
     * store details, loads the radius rule, and either connects chat or disables it.
     */
    public void init(Dispatch dispatch) {
        mDispatch = dispatch;
        pickupLatLng = new LatLng(mDispatch.getPickUpLatitude(), mDispatch.getPickUpLongitude());
        // A drop-off is accepted only if both coordinates are non-null and neither is exactly 0.0.
        // For example, latitude 0.0 with longitude 35.2 gives a null dropoffLatLng, and the map
        // shows no drop-off marker.
        if (mDispatch.getDropOffLatitude() != null && !mDispatch.getDropOffLatitude().equals(0.0) &&
                mDispatch.getDropOffLongitude() != null && !mDispatch.getDropOffLongitude().equals(0.0))
            dropoffLatLng = new LatLng(mDispatch.getDropOffLatitude(), mDispatch.getDropOffLongitude());
        else
            dropoffLatLng = null;

        if (mView != null)
            mView.displayClientName(dispatch.getClientName());

        // Food dispatches are expected to carry a food order with a restaurant, since both are
        // dereferenced without a null check.
        if (mDispatch.getReferenceType() == Dispatch.FOOD_REFERENCE_TYPE) {
            Restaurant restaurant = mDispatch.getFoodOrder().getRestaurant();
            if (mView != null)
                mView.displayStoreInfo(restaurant);
        }

        // Without a session the default config supplies the radius flag and the minimum radius in
        // meters.
        AppConfig appConfig = mSession != null ? mSession.getAppConfig() : AppConfig.getDefaultConfig();
        radiusValidationEnabled = appConfig.getRadiusValidationEnabled();
        radiusMeter = appConfig.getActionMinRadiusMeter();

        if (!TextUtils.isEmpty(dispatch.getDriverNote())) {
            if (mView != null)
                mView.showNote(dispatch.getDriverNote());
        }

        // Chat is offered only when the dispatch has a channel and is in one of the four active
        // statuses. refreshDispatchView applies the same rule after every status change.
        if (dispatch.getChannelId() != null && (mDispatch.getStatus() == Dispatch.Status.Accepted ||
                mDispatch.getStatus() == Dispatch.Status.Ongoing || mDispatch.getStatus() == Dispatch.Status.Arrived || mDispatch.getStatus() == Dispatch.Status.Picked)) {
            mView.enableChat();

            // Connection lifecycle events are only logged. The disposables go into
            // compositeDisposable so that onDestroy stops them.
            compositeDisposable.add(messagingSocket.getSocketManager().onConnect().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(o -> Log.d(TAG, "onConnect")));
            compositeDisposable.add(messagingSocket.getSocketManager().onDisconnect().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(o -> Log.d(TAG, "onDisconnect")));
            compositeDisposable.add(messagingSocket.getSocketManager().onError().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(o -> Log.d(TAG, "onError")));

            // Connects only if not already connected, so re-initialising does not open a second
            // connection. onDestroy disconnects.
            if (!messagingSocket.getSocketManager().isConnected())
                messagingSocket.getSocketManager().connect();

            // The disposable is captured in onSubscribe and added to compositeDisposable, which is
            // how onDestroy's clear() stops this stream.
            messagingSocket.onNewMessage().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Message>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    compositeDisposable.add(disposable);
                }

                @Override
                public void onNext(Message message) {
                    Log.d(TAG, "onNewMessage");
                    // Each pushed message raises the unread count. For example, a third message
                    // before the chat is opened is shown with count 3.
                    unreadMessagesCount++;
                    mView.displayLastUnreadMessage(message, unreadMessagesCount);
                    // Acknowledges receipt back over the socket. The result is ignored apart from
                    // printing a failure.
                    messagingSocket.messageReceived(message.getMessageId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(() -> {}, Throwable::printStackTrace);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            // Without a channel id, or outside the active statuses, chat stays disabled.
            mView.disableChat();
        }
    }

    /**
     * interval(0, 10) fires at once and then every 10 seconds. takeWhile re-reads mDispatch's
     * status on each tick, so after a poll stores a canceled or completed dispatch, the next tick
     * ends the stream. onBackpressureDrop discards ticks the main thread has not consumed. Each
     * tick starts an independent request, so slow requests can overlap.
     */
    public void startDispatchPulling() {
        Log.d(TAG, "startDispatchPulling: start pulling");
        dispatchPullingSubscription = Observable.interval(0, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .onBackpressureDrop()
                .takeWhile(l -> mDispatch.getStatus() != Dispatch.Status.Canceled && mDispatch.getStatus() != Dispatch.Status.Canceled_by_support &&
                        mDispatch.getStatus() != Dispatch.Status.Canceled_by_client && mDispatch.getStatus() != Dispatch.Status.Canceled_by_driver && mDispatch.getStatus() != Dispatch.Status.Completed)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> getDispatchDetails());
    }

    /**
     * Same pattern on a 7-second period. Here the stream ends only for Canceled or Completed, not
     * for the other canceled statuses.
     */
    private void startGetUnreadMessagesPulling() {
        getUnreadMessagesPullingSubscription = Observable.interval(0, 7, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .onBackpressureDrop()
                .takeWhile(l -> mDispatch.getStatus() != Dispatch.Status.Canceled && mDispatch.getStatus() != Dispatch.Status.Completed)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> getUnreadMessages());
    }

    /**
     * Fetches the channel's unread messages. The first list element is shown as the latest message
     * and the list size as the count; an empty list yields null and 0. The shared
     * unreadMessagesCount is not touched.
     */
    private void getUnreadMessages() {
        Subscription subscription = getUnreadMessagesUseCase.execute(new GetUnreadMessagesUseCase.Request(mDispatch.getChannelId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).
                subscribe(new Subscriber<List<Message>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<Message> messages) {
                        if (mView != null) {
                            Message lastMessage = messages.size() > 0 ? messages.get(0) : null;
                            mView.displayLastUnreadMessage(lastMessage, messages.size());
                        }
                    }
                });

        compositeSubscription.add(subscription);
    }

    private void getDispatchDetails() {
        // The request id is taken from the current mDispatch at tick time, so it always tracks the
        // latest stored copy.
        Subscription subscription = mGetDispatchDetailsUseCase.execute(new DispatchIdRequest(mDispatch.getDispatchId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).
                subscribe(new Subscriber<Dispatch>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Log.v(TAG, String.valueOf(e.getMessage()));

                        // Errors map to view messages by type. An UnauthorizeException stops
                        // polling and sends the driver to login, while other errors leave polling
                        // running for the next tick.
                        if (e instanceof TimeoutConnectionException) {
                            // it is a timeout error
                            mView.showTimeoutMessage();
                        } else if (e instanceof ClientConnectionException) {
                            // it is a no connection error
                            mView.showErrorMessage(R.string.error_no_internet);
                        } else if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            apiException.getApiErrorResponse().getHttpCode();

                            mView.showErrorMessage(apiException.getApiErrorResponse().getMessage());
                        } else if (e instanceof UnauthorizeException) {
                            cancelDispatchPulling();
                            mView.redirectToLoginPage();
                        } else {
                            mView.showErrorMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Dispatch dispatch) {
                        Log.d(TAG, "getDispatchDetailsgetDispatchDetails:" + dispatch.getStatus());
                        // The server copy replaces local state, including any status set
                        // optimistically by the action subscribers.
                        mDispatch = dispatch;
                        // Any canceled status stops polling and tells the view. Completed is not
                        // handled here: it is rendered by refreshDispatchView, and the poll's
                        // takeWhile ends the stream on the next tick.
                        if (dispatch.getStatus() == Dispatch.Status.Canceled || dispatch.getStatus() == Dispatch.Status.Canceled_by_driver || dispatch.getStatus() == Dispatch.Status.Canceled_by_client || dispatch.getStatus() == Dispatch.Status.Canceled_by_support) {
                            cancelDispatchPulling();
                            if (mView != null)
                                mView.dispatchCanceled();
                        } else {
                            refreshDispatchView();
                        }
                    }
                });

        compositeSubscription.add(subscription);
    }

    /**
     * Besides the poll ticker, this clears compositeSubscription, so any in-flight arrive, pickup,
     * complete or remainder request is unsubscribed as well and its callbacks never run.
     */
    public void cancelDispatchPulling() {
        Log.d(TAG, "cancelDispatchPulling: stop pulling");
        if (dispatchPullingSubscription != null && !dispatchPullingSubscription.isUnsubscribed()) {
            dispatchPullingSubscription.unsubscribe();
            dispatchPullingSubscription = null;
        }
        compositeSubscription.clear();
    }

    /**
     * Cancelling requires the session to be online. The cancel itself happens in the activity the
     * view opens.
     */
    public void onCancel() {
        if (!mSession.getOnlineStatus()) {
            if (mView != null)
                mView.showMessage(R.string.you_have_to_be_online);
            return;
        }
        if (mView != null)
            mView.startCancelActivity(mDispatch.getDispatchId());
    }

    /**
     * Guards run in order: online, then within radius of the pickup. Only then are progress shown
     * and the request sent. The subscriber captures the dispatch id at call time for the session
     * cleanup on success.
     */
    public void onArrived() {
        if (!mSession.getOnlineStatus()) {
            if (mView != null)
                mView.showMessage(R.string.you_have_to_be_online);
            return;
        }

        if (!isValidDistance(mDispatch.getPickUpLatitude(), mDispatch.getPickUpLongitude())) {
            if (mView != null)
                mView.showMessage(R.string.you_have_to_reach_pickup);
            return;
        }

        if (mView != null)
            mView.showLoadProgress();
        DispatchIdRequest request = new DispatchIdRequest(mDispatch.getDispatchId());
        Subscription subscription = mArrivedDispatchUseCase.execute(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).
                        subscribe(new DispatchArrivedSubscriber(mDispatch.getDispatchId()));

        compositeSubscription.add(subscription);
    }

    /**
     * Pickup is also checked against the pickup coordinates, since the driver must still be at the
     * pickup point to pick up.
     */
    public void onPickup() {
        if (!mSession.getOnlineStatus()) {
            if (mView != null)
                mView.showMessage(R.string.you_have_to_be_online);
            return;
        }

        if (!isValidDistance(mDispatch.getPickUpLatitude(), mDispatch.getPickUpLongitude())) {
            if (mView != null)
                mView.showMessage(R.string.you_have_to_reach_pickup);
            return;
        }

        if (mView != null)
            mView.showLoadProgress();
        DispatchIdRequest request = new DispatchIdRequest(mDispatch.getDispatchId());
        Subscription subscription = mPickedupDispatchUseCase.execute(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).
                        subscribe(new DispatchPickedUpSubscriber(mDispatch.getDispatchId()));

        compositeSubscription.add(subscription);
    }

    /**
     * Only asks for confirmation. The confirmed path is expected to call onComplete.
     */
    public void onCompleteClicked() {
        if (mView != null)
            mView.displayCompleteDispatchConfirmation();
    }

    /**
     * Open dispatches skip the drop-off radius check, because they carry no fixed destination. All
     * other types must be within radiusMeter of the drop-off coordinates.
     */
    public void onComplete() {
        if (!mSession.getOnlineStatus()) {
            if (mView != null)
                mView.showMessage(R.string.you_have_to_be_online);
            return;
        }
        if (mDispatch.getDispatchType() != Dispatch.DispatchType.OPEN) {
            if (!isValidDistance(mDispatch.getDropOffLatitude(), mDispatch.getDropOffLongitude())) {
                if (mView != null)
                    mView.showMessage(R.string.you_have_to_reach_dropoff);
                return;
            }
        }

        if (mView != null)
            mView.showLoadProgress();

        // Tracking stops before the request so the ticker no longer updates the view. If the
        // request fails, a later poll that still reports Picked restarts it through
        // refreshDispatchView.
        stopTripTrackingPulling();
        // The distance sent with the completion is the one the session has accumulated for this
        // dispatch id.
        CompletedDispatchUseCase.Request request = new CompletedDispatchUseCase.Request(mDispatch.getDispatchId(), mSession.getDispatchDistance(mDispatch.getDispatchId()));
        Subscription subscription = mCompletedDispatchUseCase.execute(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DispatchCompletedSubscriber(mDispatch.getDispatchId()));

        compositeSubscription.add(subscription);
    }

    /**
     * Picks the marker set by status: Accepted focuses the pickup, Arrived and Picked focus the
     * drop-off, and any other status shows both. The driver coordinates may still be null here.
     */
    public void showMapMarkers() {
        Dispatch.Status status = mDispatch.getStatus();
        if (status == Dispatch.Status.Accepted) {
            if (mView != null)
                mView.displayPickupMarker(pickupLatLng, dropoffLatLng, mLatitude, mLongitude);
        } else if (status == Dispatch.Status.Arrived || status == Dispatch.Status.Picked) {
            if (mView != null)
                mView.displayDropoffMarker(pickupLatLng, dropoffLatLng, mLatitude, mLongitude);
        } else {
            if (mView != null)
                mView.displayMarkers(pickupLatLng, dropoffLatLng);
        }

        if (mView != null)
            mView.drawRoute(mDispatch.getRouteRef());
    }

    /**
     * Treats the first fix as enough: it stores the location and stops the listener, without
     * refreshing the view.
     */
    public void updateMyLocation(double latitude, double longitude) {
        Log.d(TAG, "updateMyLocation() called with: latitude = [" + latitude + "], longitude = [" + longitude + "]");
        this.mLatitude = latitude;
        this.mLongitude = longitude;

        if (mView != null)
            mView.stopLocationListener();
    }

    public void onCallClicked() {
        if (TextUtils.isEmpty(mDispatch.getClientMobile())) {
            if (mView != null)
                mView.showMessage(R.string.phone_not_available);
        } else {
            if (mView != null)
                mView.startPhoneCallActivity(mDispatch.getClientMobile());
        }
    }

    public void onRestaurantCallClicked() {
        if (mDispatch.getReferenceType() == Dispatch.FOOD_REFERENCE_TYPE) {
            String phone = mDispatch.getFoodOrder().getRestaurant().getPhone();
            if (TextUtils.isEmpty(phone)) {
                if (mView != null)
                    mView.showMessage(R.string.phone_not_available);
            } else {
                if (mView != null)
                    mView.startPhoneCallActivity(phone);
            }
        }
    }

    /**
     * Parses the strings with Double.valueOf, so a non-numeric value throws NumberFormatException
     * and a null throws NullPointerException before anything is stored. On success it hides the
     * progress bar and renders the current status.
     */
    public void updateDriverLocation(String latitude, String longitude) {
        Log.d(TAG, "updateDriverLocation() called with: latitude = [" + latitude + "], longitude = [" + longitude + "]");
        this.mLatitude = Double.valueOf(latitude);
        this.mLongitude = Double.valueOf(longitude);

        if (mView != null)
            mView.hideProgressBar();

        refreshDispatchView();
    }

    /**
     * Central renderer, called after polls, location updates and action successes. Statuses other
     * than Completed, Picked, Arrived and Accepted leave the buttons as they were, but the chat
     * rule at the end still applies.
     */
    private void refreshDispatchView() {
        Dispatch.Status status = mDispatch.getStatus();
        if (status == Dispatch.Status.Completed) {
            if (mView != null)
                mView.hideActionButton();
            if (mView != null)
                mView.hideCancelIcon();
            if (mView != null)
                mView.hideNavigationButton();
            if (mView != null)
                mView.hideTripTrackingView();
            if (mView != null)
                mView.hideChat();
            if (mView != null)
                mView.hideMap();
            if (mView != null) {
                // For food dispatches with a food order, the cash shown comes from the order
                // rather than the dispatch. The paid balance always comes from the dispatch.
                if (mDispatch.getReferenceType() == Dispatch.FOOD_REFERENCE_TYPE) {
                    FoodOrder foodOrder = mDispatch.getFoodOrder();

                    if (foodOrder != null) {
                        mView.showPrice(foodOrder.getPaidCash(), mDispatch.getPaidBalance());
                    } else {
                        mView.showPrice(mDispatch.getPaidCash(), mDispatch.getPaidBalance());
                    }
                } else {
                    mView.showPrice(mDispatch.getPaidCash(), mDispatch.getPaidBalance());
                }
            }


            // The client-remainder button is offered only for non-food dispatches.
            if (mDispatch.getReferenceType() != Dispatch.FOOD_REFERENCE_TYPE) {
                if (mView != null)
                    mView.showAddClientRemainderButton();
            }
        } else if (status == Dispatch.Status.Picked) {
            if (mView != null)
                mView.hideCancelIcon();
            if (mView != null)
                mView.showTripTrackingView();
            // Safe to call on every refresh while Picked: startTripTrackingPulling creates a
            // ticker only when none is running.
            startTripTrackingPulling();
            if (mView != null)
                mView.showNavigationButton(mDispatch.getToAddress());
            if (mDispatch.getReferenceType() == Dispatch.FOOD_REFERENCE_TYPE) {
                if (mView != null)
                    mView.showCompleteButton(R.string.order_delivered);
            } else {
                if (mView != null)
                    mView.showCompleteButton(R.string.complete);
            }

        } else if (status == Dispatch.Status.Arrived) {
            if (mView != null)
                mView.showCancelIcon();
            if (mView != null)
                mView.showNavigationButton(mDispatch.getToAddress());
            if (mDispatch.getReferenceType() == Dispatch.FOOD_REFERENCE_TYPE) {
                if (mView != null)
                    mView.showPickedupButton(R.string.order_picked);
            } else {
                if (mView != null)
                    mView.showPickedupButton(R.string.picked_up);
            }
        } else if (status == Dispatch.Status.Accepted) {
            if (mView != null)
                mView.showCancelIcon();
            // Before arrival, navigation targets the from-address; once Arrived or Picked, it
            // targets the to-address.
            if (mView != null)
                mView.showNavigationButton(mDispatch.getFromAddress());
            if (mDispatch.getReferenceType() == Dispatch.FOOD_REFERENCE_TYPE) {
                if (mView != null)
                    mView.showArrivedButton(R.string.arrived_to_restaurant);
            } else {
                if (mView != null)
                    mView.showArrivedButton(R.string.arrived);
            }
        }

        // Re-applies init's chat rule, so chat turns off as soon as a poll or action moves the
        // dispatch out of the active statuses.
        if (mDispatch.getChannelId() != null && (mDispatch.getStatus() == Dispatch.Status.Accepted ||
                mDispatch.getStatus() == Dispatch.Status.Ongoing || mDispatch.getStatus() == Dispatch.Status.Arrived || mDispatch.getStatus() == Dispatch.Status.Picked)) {
            mView.enableChat();
        } else {
            mView.disableChat();
        }
    }

    /**
     * Resumes the tracking ticker when the screen returns while the dispatch is Picked;
     * onActivityStop stops it.
     */
    public void onActivityStart() {
        if (mDispatch.getStatus() == Dispatch.Status.Picked) {
            startTripTrackingPulling();
        }
    }

    public void onActivityStop() {
        stopTripTrackingPulling();
    }

    /**
     * Shows the tracking view on every call but creates a ticker only if none is active. Every 5
     * seconds it formats the session duration, treated as seconds: 3725 gives 3725/3600 = 1 hour,
     * 125/60 = 2 minutes and 3725%60 = 5 seconds, shown as "01:02:05". Locale.US keeps the digits
     * ASCII.
     */
    private void startTripTrackingPulling() {
        if (mView != null)
            mView.showTripTrackingView();
        if (mTripTrackingSubscription == null || mTripTrackingSubscription.isUnsubscribed()) {
            Log.v(TAG, "startTripTrackingPulling");
            mTripTrackingSubscription = Observable
                    .interval(0, 5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .onBackpressureDrop()
                    .takeWhile(l -> mDispatch.getStatus() == Dispatch.Status.Picked)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long l) {
                            Log.v(TAG, ">>>> Pulling trip tracking info");
                            long timeSpent = mSession.getDispatchDuration(mDispatch.getDispatchId());
                            long hours = timeSpent / 3600;
                            long minutes = (timeSpent % 3600) / 60;
                            long seconds = timeSpent % 60;
                            String timeSpentText = String.format(Locale.US,
                                    "%02d:%02d:%02d", hours, minutes, seconds);

                            if (mView != null)
                                mView.setTripTracking(mSession.getDispatchDistance(mDispatch.getDispatchId()), timeSpentText, mSession.getDriverSpeed());
                        }
                    });
        }
    }

    /**
     * Unsubscribes without nulling the field. startTripTrackingPulling checks isUnsubscribed, so a
     * later restart still works.
     */
    private void stopTripTrackingPulling() {
        Log.v(TAG, "cancelOpenTripFarePulling");
        if (mTripTrackingSubscription != null && !mTripTrackingSubscription.isUnsubscribed()) {
            Log.v(TAG, "unsubscribe");
            mTripTrackingSubscription.unsubscribe();
        }
    }

    /**
     * With validation off every position passes. Otherwise it compares meters: with radiusMeter
     * 100, a measured 80 m passes and 120 m fails.
     */
    private boolean isValidDistance(double destinationLat, double destinationLng) {
        if (!radiusValidationEnabled)
            return true;
        // Without a location fix yet, the driver cannot be shown to be within the radius.
        if (mLatitude == null || mLongitude == null)
            return false;

        double measuredDistance = measureDistance(destinationLat, destinationLng);

        return measuredDistance <= radiusMeter;
    }

    private float measureDistance(double destinationLat, double destinationLng) {
        float distanceResults[] = new float[2];
        // distanceBetween writes the distance in meters to results[0] and the bearing to
        // results[1], so the check compares meters with radiusMeter. mLatitude and mLongitude are
        // unboxed here; isValidDistance makes sure that a location has been set.
        Location.distanceBetween(mLatitude, mLongitude, destinationLat, destinationLng, distanceResults);
        return distanceResults[0];
    }

    /**
     * A completed dispatch needs no location, so it renders immediately. Other statuses ask the
     * view to start map location, and rendering waits for updateDriverLocation or the next poll.
     */
    public void onMapReady() {
        if (mDispatch.getStatus() == Dispatch.Status.Completed) {
            if (mView != null)
                mView.hideProgressBar();
            refreshDispatchView();
        } else {
            if (mView != null)
                mView.initMapLocation();
        }
    }

    /**
     * The destination defaults to the pickup, which also covers statuses other than those tested.
     * For Arrived or Picked it becomes "lat,lng" of the drop-off, except for open dispatches,
     * which have no destination and get a message instead. Completed dispatches do nothing.
     */
    public void onDirectionClicked() {
        String destination = mDispatch.getPickUpLatitude() + "," + mDispatch.getPickUpLongitude();
        if (mDispatch.getStatus() == Dispatch.Status.Completed) {
            return;
        } else if (mDispatch.getStatus() == Dispatch.Status.Accepted) {
            destination = mDispatch.getPickUpLatitude() + "," + mDispatch.getPickUpLongitude();
        } else if (mDispatch.getStatus() == Dispatch.Status.Arrived || mDispatch.getStatus() == Dispatch.Status.Picked) {
            if (mDispatch.getDispatchType() != null && mDispatch.getDispatchType() == Dispatch.DispatchType.OPEN) {
                if (mView != null)
                    mView.showMessage(R.string.direction_not_supported_for_open_trip);
                return;
            } else
                destination = mDispatch.getDropOffLatitude() + "," + mDispatch.getDropOffLongitude();
        }

        if (mView != null)
            mView.startGoogleMapDirection(destination);
    }

    /**
     * Same destination rules as onDirectionClicked, handed to the view's other navigation
     * launcher.
     */
    public void onWazeClicked() {
        String destination = mDispatch.getPickUpLatitude() + "," + mDispatch.getPickUpLongitude();
        if (mDispatch.getStatus() == Dispatch.Status.Completed) {
            return;
        } else if (mDispatch.getStatus() == Dispatch.Status.Accepted) {
            destination = mDispatch.getPickUpLatitude() + "," + mDispatch.getPickUpLongitude();
        } else if (mDispatch.getStatus() == Dispatch.Status.Arrived || mDispatch.getStatus() == Dispatch.Status.Picked) {
            if (mDispatch.getDispatchType() != null && mDispatch.getDispatchType() == Dispatch.DispatchType.OPEN) {
                if (mView != null)
                    mView.showMessage(R.string.direction_not_supported_for_open_trip);
                return;
            } else
                destination = mDispatch.getDropOffLatitude() + "," + mDispatch.getDropOffLongitude();
        }

        if (mView != null)
            mView.startWaze(destination);
    }

    /**
     * Sends the remainder for the current dispatch with a null third field. Unlike the status
     * actions, there is no online check before the request.
     */
    public void addClientRemainder(Double remainder) {
        if (mView != null)
            mView.showLoadProgress();
        AddClientRemainderUseCase.Request request = new AddClientRemainderUseCase.Request(mDispatch.getDispatchId(), remainder, null);
        Subscription subscription = mAddClientRemainderUseCase.execute(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).
                subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // hide loader
                        if (mView != null)
                            mView.hideProgressBar();

                        Log.v(TAG, String.valueOf(e.getMessage()));

                        if (e instanceof TimeoutConnectionException) {
                            // it is a timeout error
                            if (mView != null)
                                mView.showTimeoutMessage();
                        } else if (e instanceof ClientConnectionException) {
                            // it is a no connection error
                            if (mView != null)
                                mView.showErrorMessage(R.string.error_no_internet);
                        } else if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            if (mView != null)
                                mView.showErrorMessage(apiException.getApiErrorResponse().getMessage());
                        } else {
                            if (mView != null)
                                mView.showErrorMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        if (mView != null)
                            mView.onRemainderReturnSuccess();
                    }
                });

        compositeSubscription.add(subscription);
    }

    /**
     * Order matters: request subscriptions and socket streams are stopped first, then the poll
     * tickers, then the socket connection, and the view is detached last. Trip tracking is stopped
     * separately through onActivityStop.
     */
    public void onDestroy() {
        compositeSubscription.clear();
        compositeDisposable.clear();
        cancelDispatchPulling();
        cancelGetUnreadMessagesSubscription();

        if (messagingSocket.getSocketManager().isConnected())
            messagingSocket.getSocketManager().disconnect();

        mView = null;
    }

    /**
     * Nulls the handle after unsubscribing, so repeated calls are no-ops.
     */
    private void cancelGetUnreadMessagesSubscription() {
        if (getUnreadMessagesPullingSubscription != null && !getUnreadMessagesPullingSubscription.isUnsubscribed()) {
            getUnreadMessagesPullingSubscription.unsubscribe();
            getUnreadMessagesPullingSubscription = null;
        }
    }

    /**
     * Opening chat counts as reading: the counter is reset and the banner cleared with null and 0.
     * Without a channel id an error is shown, as the client side cannot chat.
     */
    public void onChatClicked() {
        if (mView != null && mDispatch.getChannelId() != null) {
            mView.openChatPage(mDispatch.getChannelId(), mDispatch.getClientName(), mDispatch.getClientMobile());
            unreadMessagesCount = 0;
            mView.displayLastUnreadMessage(null, 0);
        } else
            if (mView != null)
                mView.showErrorMessage(R.string.chat_not_supported_in_client_app_version);
    }

    /**
     * Event path for new messages, sharing unreadMessagesCount with the socket path in init, so
     * both sources add to the same total.
     */
    public void onNewMessageEvent(NewMessageEvent event) {
        if (mView != null && mDispatch.getChannelId() != null) {
            unreadMessagesCount++;
            mView.displayLastUnreadMessage(event.getMessage(), unreadMessagesCount);
        }
    }

    /**
     * A ticket can be created only for dispatches that carry an order id.
     */
    public void createTicket() {
        if (mDispatch.getOrderId() != null && mView != null)
            mView.createTicket(mDispatch.getOrderId());
    }


    /**
     * Completes the arrive request. Failures map to view messages by type, and success marks the
     * dispatch Arrived locally before the next poll confirms it.
     */
    private class DispatchArrivedSubscriber extends Subscriber<Void> {
        private final String dispatchId;

        public DispatchArrivedSubscriber(String dispatchId) {
            this.dispatchId = dispatchId;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // hide loader
            if (mView != null)
                mView.hideProgressBar();

            Log.v(TAG, String.valueOf(e.getMessage()));

            if (e instanceof TimeoutConnectionException) {
                // it is a timeout error
                if (mView != null)
                    mView.showTimeoutMessage();
            } else if (e instanceof ClientConnectionException) {
                // it is a no connection error
                if (mView != null)
                    mView.showErrorMessage(R.string.error_no_internet);
            } else if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (mView != null)
                    mView.showErrorMessage(apiException.getApiErrorResponse().getMessage());
            } else {
                if (mView != null)
                    mView.showErrorMessage(e.getMessage());
            }
        }

        @Override
        public void onNext(Void res) {
            mDispatch.setStatus(Dispatch.Status.Arrived);

            // hide loader
            if (mView != null)
                mView.hideProgressBar();
            // Renders the Arrived state first, then clears the session's stored data for this
            // dispatch id.
            refreshDispatchView();
            mSession.clearDispatch(dispatchId);
        }
    }


    /**
     * Completes the pickup request. An ApiException has no separate branch here, so it is shown
     * through e.getMessage() like any other error.
     */
    private class DispatchPickedUpSubscriber extends Subscriber<Void> {
        private String dispatchId;

        public DispatchPickedUpSubscriber(String dispatchId) {
            this.dispatchId = dispatchId;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // hide loader
            if (mView != null)
                mView.hideProgressBar();

            Log.v(TAG, String.valueOf(e.getMessage()));

            if (e instanceof TimeoutConnectionException) {
                // it is a timeout error
                if (mView != null)
                    mView.showTimeoutMessage();
            } else if (e instanceof ClientConnectionException) {
                // it is a no connection error
                if (mView != null)
                    mView.showErrorMessage(R.string.error_no_internet);
            } else {
                if (mView != null)
                    mView.showErrorMessage(e.getMessage());
            }
        }

        @Override
        public void onNext(Void res) {
            // Sets Picked before refreshing, so refreshDispatchView shows the Complete button and
            // starts the tracking ticker.
            mDispatch.setStatus(Dispatch.Status.Picked);

            // hide loader
            if (mView != null)
                mView.hideProgressBar();

            refreshDispatchView();

            // The session records the picked dispatch and its trip start, which the tracking
            // ticker reads for duration and distance. The first tick is delivered on the main
            // thread, which is busy running this method, so it sees the start time set here.
            mSession.setCurrentPickedDispatch(mDispatch);

            mSession.setTripStartTime(dispatchId, new Date());

            // The ticker already runs after the refresh, so this call only re-shows the tracking
            // view.
            startTripTrackingPulling();
        }
    }


    /**
     * Completes the finish request. Success copies the payment totals onto mDispatch, hides
     * tracking, starts the view's location sync service for this dispatch and clears the session
     * data.
     */
    private class DispatchCompletedSubscriber extends Subscriber<DispatchPayment> {
        private String dispatchId;

        public DispatchCompletedSubscriber(String dispatchId) {
            this.dispatchId = dispatchId;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            if (mView != null)
                mView.hideProgressBar();

            Log.v(TAG, String.valueOf(e.getMessage()));

            if (e instanceof TimeoutConnectionException) {
                // it is a timeout error
                if (mView != null)
                    mView.showTimeoutMessage();
            } else if (e instanceof ClientConnectionException) {
                // it is a no connection error
                if (mView != null)
                    mView.showErrorMessage(R.string.error_no_internet);
            } else if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (mView != null)
                    mView.showErrorMessage(apiException.getApiErrorResponse().getMessage());
            } else {
                if (mView != null)
                    mView.showErrorMessage(e.getMessage());
            }
        }

        @Override
        public void onNext(DispatchPayment dispatchPayment) {
            // Status and payment fields must be set before refreshDispatchView, which reads them
            // to hide the controls and show the paid cash and balance.
            mDispatch.setStatus(Dispatch.Status.Completed);
            mDispatch.setPrice(dispatchPayment.getTotalPrice());
            mDispatch.setPaidCash(dispatchPayment.getPaidCash());
            mDispatch.setPaidBalance(dispatchPayment.getPaidBalance());

            // hide loader
            if (mView != null)
                mView.hideProgressBar();

            if (mView != null)
                mView.hideTripTrackingView();

            if (mView != null)
                mView.startLocationSyncService(mDispatch.getDispatchId());


            refreshDispatchView();
            // The ticker was already stopped in onComplete; this second stop has no effect when it
            // is no longer subscribed.
            stopTripTrackingPulling();
            mSession.clearDispatch(dispatchId);
        }
    }
}
