/*
 * Presents driver data on a DispatchView. It reads the access token, the driver and the online
 * status from the session, shows them, and runs the driver use cases on the io scheduler, with
 * results delivered on the Android main thread. Every subscription goes into one composite, so
 * unbindView can drop the view and stop all pending calls at once. Because results may still
 * arrive after that, every view call checks mView first. The session holds the online status,
 * which is written from server replies and from setOnlineStatus, and a profile load replaces the
 * saved driver.
 */
package sd.dispatch.dispatches.presentation;

import android.util.Log;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import sd.dispatch.R;
import sd.dispatch.application.Session;
import sd.dispatch.data.commons.ApiException;
import sd.dispatch.data.commons.ClientConnectionException;
import sd.dispatch.data.commons.TimeoutConnectionException;
import sd.dispatch.domain.user.GetDriverOnlineStatus;
import sd.dispatch.domain.user.GetDriverProfileUseCase;
import sd.dispatch.domain.user.UpdateDriverOnlineStatusUseCase;
import sd.dispatch.domain.user.model.Driver;

public class DispatchPresenter {
    private static final String TAG = "DispatchPresenter";
    private DispatchView mView;
    private final UpdateDriverOnlineStatusUseCase mUpdateDriverOnlineStatusUseCase;
    private final GetDriverOnlineStatus mGetDriverOnlineStatus;
    private final GetDriverProfileUseCase mGetDriverProfileUseCase;
    private final Session mSession;

    private CompositeSubscription compositeSubscription;

    public DispatchPresenter(DispatchView view,
                             UpdateDriverOnlineStatusUseCase updateDriverOnlineStatusUseCase,
                             GetDriverOnlineStatus getDriverOnlineStatus,
                             GetDriverProfileUseCase getDriverProfileUseCase,
                             Session session) {
        compositeSubscription = new CompositeSubscription();
        this.mView = view;
        this.mUpdateDriverOnlineStatusUseCase = updateDriverOnlineStatusUseCase;
        this.mGetDriverOnlineStatus = getDriverOnlineStatus;
        this.mGetDriverProfileUseCase = getDriverProfileUseCase;
        this.mSession = session;
    }

    public void unbindView() {
        mView = null;
        // clear unsubscribes every pending request but, unlike unsubscribe, leaves the composite
        // usable, so later calls can still add to it.
        compositeSubscription.clear();
    }

    public void init() {
        String token = mSession.getAccessToken();
        final Driver driver = mSession.getDriver();
        // Without a token or a saved driver, the user is sent to login and no request starts.
        if (token == null || driver == null) {
            if (mView != null) {
                mView.startLoginPage();
            }
            return;
        }
        Boolean onlineStatus = mSession.getOnlineStatus();
        if (mView != null) {
            // The stored status is shown first with the flag true; the server's answer then
            // replaces it through GetDriverOnlineStatusSubscriber with the flag false.
            mView.updateOnlineStatus(onlineStatus, true);
        }
        if (mView != null) {
            mView.displayDriverFullName(driver.getFullName());
        }
        if (driver.getProfileImage() != null && mView != null) {
            mView.displayDriverProfileImage(driver.getProfileImage());
        }
        GetDriverOnlineStatus.Request request = new GetDriverOnlineStatus.Request();
        // subscribeOn puts the request on the io scheduler wherever it sits in the chain, and
        // observeOn delivers the answer on the main thread, where the view may be touched.
        Subscription subscription = mGetDriverOnlineStatus.execute(request)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new GetDriverOnlineStatusSubscriber());
        compositeSubscription.add(subscription);
    }

    public void updateDriverStatus() {
        Log.v(TAG, "updateDriverStatus");
        if (mSession.getDriver() == null) {
            if (mView != null) {
                mView.startLoginPage();
            }
            return;
        }

        // The requested status is the opposite of the session value. The session itself changes
        // only in UpdateDriverOnlineStatusSubscriber.onNext, which saves the status requested.
        final boolean onlineStatus = !mSession.getOnlineStatus();
        // Example: a session value of true sends a request for false. On success the session and
        // the view become false. On failure the view shows offline while the session stays true.
        UpdateDriverOnlineStatusUseCase.Request request = new UpdateDriverOnlineStatusUseCase.Request(onlineStatus);
        Subscription subscription = mUpdateDriverOnlineStatusUseCase.execute(request)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new UpdateDriverOnlineStatusSubscriber(onlineStatus));
        compositeSubscription.add(subscription);
    }

    /**
     * Writes the session directly, with no server call, unless no driver is saved, in which case
     * login is shown.
     */
    public void setOnlineStatus(boolean onlineStatus) {
        Log.v(TAG, "setOnlineStatus");
        if (mSession.getDriver() == null) {
            if (mView != null) {
                mView.startLoginPage();
            }
            return;
        }
        mSession.updateOnlineStatus(onlineStatus);
    }

    public void logout() {
        //It will be set to offline and then logout.
        UpdateDriverOnlineStatusUseCase.Request request = new UpdateDriverOnlineStatusUseCase.Request(false);
        // Only an emitted item leads to mView.logout; an error shows its message and no logout
        // happens.
        Subscription subscription = mUpdateDriverOnlineStatusUseCase.execute(request)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (mView != null) {
                            mView.logout();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mView != null) {
                            mView.showErrorMessage(throwable.getMessage());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * The loading indicator shown here is hidden by both onNext and onError; onCompleted does
     * nothing.
     */
    public void loadDriverProfile() {
        if(mView != null){
            mView.showProfileLoading();
        }
        Subscription subscription = mGetDriverProfileUseCase.execute(
                new GetDriverProfileUseCase.Request()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Driver>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (mView != null) {
                            mView.hideProfileLoading();
                        }
                        Log.v(TAG, String.valueOf(throwable.getMessage()));
                        if (mView != null) {
                            mView.showErrorMessage(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Driver driver) {
                        if (mView != null) {
                            mView.hideProfileLoading();
                        }
                        // Saved before the view is updated, so that init and onResume later read
                        // this fresh driver.
                        mSession.saveDriver(driver);
                        if (mView != null) {
                            mView.displayDriverFullName(driver.getFullName());
                        }
                        if (driver.getProfileImage() != null && mView != null) {
                            mView.displayDriverProfileImage(driver.getProfileImage());
                        }
                        if (mView != null) {
                            mView.displayDriverRating(driver.getAvgRating());
                        }

                        // A payment-blocked driver sees the block message in place of the online,
                        // active and available status.
                        if (driver.isPaymentBlock()) {
                            if (mView != null) {
                                mView.displayPaymentBlockMessage();
                            }
                        } else {
                            if (mView != null) {
                                mView.displayDriverStatus(driver.getOnline(), driver.isActive(), driver.isAvailable());
                            }
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Checked on every resume, so the upload dialog appears each time while the saved driver has
     * no profile image.
     */
    public void onResume() {
        if (mSession != null) {
            Driver driver = mSession.getDriver();
            if (driver != null) {
                if (driver.getProfileImage() == null && mView != null) {
                    mView.displayUploadProfileImageDialog();
                }
            }
        }
    }

    /**
     * Handles the server's online status: it overwrites the session, updates the view with the
     * flag false, and starts or stops the background service to match. An error only shows the
     * message and leaves the session unchanged.
     */
    private class GetDriverOnlineStatusSubscriber extends Subscriber<Boolean> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Log.v(TAG, String.valueOf(e.getMessage()));
            if (mView != null) {
                mView.showErrorMessage(e.getMessage());
            }
        }

        @Override
        public void onNext(final Boolean onlineStatus) {
            mSession.updateOnlineStatus(onlineStatus);
            if (mView != null) {
                mView.updateOnlineStatus(onlineStatus, false);
            }
            if (mView != null) {
                mView.runBackgroundService(onlineStatus);
            }
        }
    }


    /**
     * The reply carries no value, so the status that was requested is kept here to be saved on
     * success.
     */
    private class UpdateDriverOnlineStatusSubscriber extends Subscriber<Void> {
        private final boolean onlineStatus;

        UpdateDriverOnlineStatusSubscriber(boolean onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Log.v(TAG, String.valueOf(e.getMessage()));
            // Picks the message by exception type: a timeout message, the no-internet string, the
            // API error's own message, or the raw message for anything else.
            if (e instanceof TimeoutConnectionException) {
                if (mView != null) {
                    mView.showTimeoutMessage();
                }
            } else if (e instanceof ClientConnectionException) {
                if (mView != null) {
                    mView.showErrorMessage(R.string.error_no_internet);
                }
            } else if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (mView != null) {
                    mView.showErrorMessage(apiException.getApiErrorResponse().getMessage());
                }
            } else {
                if (mView != null) {
                    mView.showErrorMessage(e.getMessage());
                }
            }
            // Whatever the error, the view is set offline with the flag false, and the session is
            // not touched.
            if (mView != null) {
                mView.updateOnlineStatus(false, false);
            }
        }

        @Override
        public void onNext(Void aVoid) {
            // The status the request asked for is saved, so a second toggle sent before this
            // answer leaves the session as the server has it.
            mSession.updateOnlineStatus(onlineStatus);

            if (mView != null) {
                mView.updateOnlineStatus(onlineStatus, true);
            }
            if (mView != null) {
                mView.runBackgroundService(onlineStatus);
            }
        }
    }
}
