/*
 * Loads one page of dispatches of a chosen kind and hands the page, or a readable error, to a
 * DispatchListView. loadDispatches picks one of three use cases by list type and runs its
 * observable on the io scheduler, with results delivered on the Android main thread. Each
 * subscription is kept in one CompositeSubscription. unbindView drops the view and cancels every
 * subscription still in that composite, and the callbacks also check for a null view before using
 * it.
 */
package sd.dispatch.dispatches.list;

import android.util.Log;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import sd.dispatch.R;
import sd.dispatch.application.Session;
import sd.dispatch.data.commons.ApiException;
import sd.dispatch.data.commons.ClientConnectionException;
import sd.dispatch.data.commons.TimeoutConnectionException;
import sd.dispatch.domain.dispatch.GetActiveDispatchesUseCase;
import sd.dispatch.domain.dispatch.GetCompletedDispatchesUseCase;
import sd.dispatch.domain.dispatch.GetPendingDispatchesUseCase;
import sd.dispatch.domain.dispatch.model.Dispatch;

public class DispatchListPresenter {
    private static final String TAG = "DispatchListPresenter";

    /**
     * List type codes; loadDispatches treats every value other than COMPLETED and PENDING as
     * ACTIVE, so 0, 7 or -1 all load active dispatches.
     */
    public static final int ACTIVE = 0;
    public static final int COMPLETED = 1;
    public static final int PENDING = 2;

    private DispatchListView mView;
    private final GetActiveDispatchesUseCase mGetActiveDispatchesUseCase;
    private final GetCompletedDispatchesUseCase mGetCompletedDispatchesUseCase;
    private final GetPendingDispatchesUseCase mGetPendingDispatchesUseCase;
    private final Session mSession;

    /**
     * Collects every load subscription. clear in unbindView unsubscribes them but leaves the
     * composite usable, so loads started after unbindView are still tracked.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    public DispatchListPresenter(DispatchListView view,
                                 GetActiveDispatchesUseCase getActiveDispatchesUseCase,
                                 GetCompletedDispatchesUseCase getCompletedDispatchesUseCase,
                                 GetPendingDispatchesUseCase getPendingDispatchesUseCase,
                                 Session session) {
        this.mView = view;
        this.mGetActiveDispatchesUseCase = getActiveDispatchesUseCase;
        this.mGetCompletedDispatchesUseCase = getCompletedDispatchesUseCase;
        this.mGetPendingDispatchesUseCase = getPendingDispatchesUseCase;
        this.mSession = session;
    }

    public void unbindView() {
        mView = null;
        compositeSubscription.clear();
    }

    /**
     * page is final because the subscriber captures it and echoes it to showDispatches, letting
     * the view tell which page a result belongs to when several loads overlap.
     */
    public void loadDispatches(int listType, final int page) {
        Observable<List<Dispatch>> dispatches;
        if (listType == COMPLETED) {
            dispatches = mGetCompletedDispatchesUseCase.execute(new GetCompletedDispatchesUseCase.Request(page));
        } else if (listType == PENDING) {
            dispatches = mGetPendingDispatchesUseCase.execute(new GetPendingDispatchesUseCase.Request(page));
        } else {
            dispatches = mGetActiveDispatchesUseCase.execute(new GetActiveDispatchesUseCase.Request(page));
        }
        // subscribeOn moves the use case's work to io threads, and observeOn brings onNext and
        // onError back to the main thread, where view calls belong.
        Subscription subscription = dispatches
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<Dispatch>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text null rather than
                        // passing null to Log.
                        Log.v(TAG, String.valueOf(e.getMessage()));
                        if (mView == null) {
                            return;
                        }
                        // Timeouts and client connection failures map to fixed string resources.
                        // An ApiException shows the message from its error response, and anything
                        // else shows its raw message, which may be null.
                        if (e instanceof TimeoutConnectionException) {
                            mView.showErrorMessage(R.string.error_timeout);
                        } else if (e instanceof ClientConnectionException) {
                            mView.showErrorMessage(R.string.error_no_internet);
                        } else if (e instanceof ApiException) {
                            mView.showErrorMessage(((ApiException) e).getApiErrorResponse().getMessage());
                        } else {
                            mView.showErrorMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<Dispatch> dispatches) {
                        if (mView != null) {
                            mView.showDispatches(page, dispatches);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
}
