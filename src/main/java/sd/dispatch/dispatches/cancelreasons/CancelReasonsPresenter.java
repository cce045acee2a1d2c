/*
 * Drives the cancel-reasons screen. init stores the dispatch id and schema version, then loads the
 * reasons. onCancelConfirmed cancels through the single or multipoint use case chosen by that
 * version; on success it clears the dispatch from the session and finishes the view. Both go
 * through run, which shows progress, works on io, delivers on the main thread and maps errors to
 * view messages. unbindView drops the view and cancels pending requests.
 */
package sd.dispatch.dispatches.cancelreasons;

import android.util.Log;

import java.util.List;

import rx.Observable;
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
import sd.dispatch.domain.dispatch.CancelDispatchUseCase;
import sd.dispatch.domain.dispatch.CancelMultipointDispatchUseCase;
import sd.dispatch.domain.dispatch.GetCancelReasonsUseCase;
import sd.dispatch.domain.dispatch.model.CancelReason;
import sd.dispatch.domain.dispatch.model.Dispatch;

public class CancelReasonsPresenter {
    private static final String TAG = "CancelReasonsPresenter";

    /**
     * Not final because unbindView nulls it; every callback checks it first, since results can
     * arrive after the screen is gone.
     */
    private CancelReasonsFragmentView mView;
    private final GetCancelReasonsUseCase mGetCancelReasonsUseCase;
    private final CancelDispatchUseCase mCancelDispatchUseCase;
    private final CancelMultipointDispatchUseCase mCancelMultipointDispatchUseCase;
    private final Session mSession;

    /**
     * Holds each request started by run; clear() unsubscribes them but leaves the composite usable
     * for later requests.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Set by init and read by onCancelConfirmed, so init must run first; otherwise the id is null
     * and the version stays 0.
     */
    private String mDispatchId;
    private int mDispatchSchemaVersion;

    public CancelReasonsPresenter(CancelReasonsFragmentView view,
                                  GetCancelReasonsUseCase getCancelReasonsUseCase,
                                  CancelDispatchUseCase cancelDispatchUseCase,
                                  CancelMultipointDispatchUseCase cancelMultipointDispatchUseCase,
                                  Session session) {
        this.mView = view;
        this.mGetCancelReasonsUseCase = getCancelReasonsUseCase;
        this.mCancelDispatchUseCase = cancelDispatchUseCase;
        this.mCancelMultipointDispatchUseCase = cancelMultipointDispatchUseCase;
        this.mSession = session;
    }

    public void init(String dispatchId, int dispatchSchemaVersion) {
        mDispatchId = dispatchId;
        mDispatchSchemaVersion = dispatchSchemaVersion;
        run(mGetCancelReasonsUseCase.execute(new GetCancelReasonsUseCase.Request(dispatchId)),
                new Action1<List<CancelReason>>() {
                    @Override
                    public void call(List<CancelReason> cancelReasons) {
                        mView.showCancelReasons(cancelReasons);
                    }
                });
    }

    public void onCancelConfirmed(int reasonId) {
        // Only a version equal to DISPATCH_SCHEMA_V2 takes the multipoint cancel; any other value
        // uses the single-dispatch cancel request.
        Observable<Void> cancel = mDispatchSchemaVersion == Dispatch.DISPATCH_SCHEMA_V2
                ? mCancelMultipointDispatchUseCase.execute(new CancelMultipointDispatchUseCase.CancelDispatchRequest(mDispatchId, reasonId))
                : mCancelDispatchUseCase.execute(new CancelDispatchUseCase.CancelDispatchRequest(mDispatchId, reasonId));
        run(cancel, new Action1<Void>() {
            @Override
            public void call(Void ignored) {
                // Runs only when the cancel Observable emits an item; the session entry is cleared
                // before the view finishes.
                mSession.clearDispatch(mDispatchId);
                mView.finishSuccess();
            }
        });
    }

    public void unbindView() {
        mView = null;
        compositeSubscription.clear();
    }

    private <T> void run(Observable<T> request, final Action1<T> onNext) {
        if (mView != null)
            mView.showLoadProgress();
        // subscribeOn(io) runs the request off the main thread whatever its position in the chain,
        // and observeOn(mainThread) delivers every callback on the main thread, where the view is
        // touched.
        Subscription subscription = request
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.v(TAG, String.valueOf(e.getMessage()));
                        if (mView == null) {
                            return;
                        }
                        mView.hideProgressBar();
                        // Timeouts and lost connections get fixed messages, API errors show the
                        // message from the parsed error body, and anything else shows its raw
                        // message.
                        if (e instanceof TimeoutConnectionException) {
                            mView.showTimeoutMessage();
                        } else if (e instanceof ClientConnectionException) {
                            mView.showErrorMessage(R.string.error_no_internet);
                        } else if (e instanceof ApiException) {
                            mView.showErrorMessage(((ApiException) e).getApiErrorResponse().getMessage());
                        } else {
                            mView.showErrorMessage(String.valueOf(e.getMessage()));
                        }
                    }

                    @Override
                    public void onNext(T answer) {
                        // Once unbound, results are dropped, so the success action, including the
                        // session clear, does not run.
                        if (mView != null) {
                            mView.hideProgressBar();
                            onNext.call(answer);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
}
