/*
 * Loads driver performance for a basis and a period offset on an IO thread and delivers it on the
 * main thread to a PerformanceView that may already be unbound. The requested values drive the
 * next step, and the last successfully shown values are the fallback after an error.
 */
package sd.dispatch.performance;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import sd.dispatch.R;
import sd.dispatch.data.commons.ConnectionException;
import sd.dispatch.domain.user.GetDriverPerformanceUseCase;
import sd.dispatch.domain.user.model.Performance;

public class PerformancePresenter {

    private PerformanceView mView;
    private final GetDriverPerformanceUseCase mGetDriverPerformanceUseCase;
    /**
     * These are the requested basis and offset. older and newer step mOffset by one from here, and
     * setBasis resets it to 0.
     */
    private String mBasis = Performance.WEEK;
    private int mOffset = 0;
    /**
     * Basis and offset of the data currently on screen, updated only in onNext.
     */
    private String mShownBasis = Performance.WEEK;
    private int mShownOffset = 0;
    private Subscription mSubscription;

    public PerformancePresenter(PerformanceView view, GetDriverPerformanceUseCase getDriverPerformanceUseCase) {
        this.mView = view;
        this.mGetDriverPerformanceUseCase = getDriverPerformanceUseCase;
    }

    public void unbindView() {
        mView = null;
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    public void refresh() {
        load(mBasis, mOffset);
    }

    public void older() {
        load(mBasis, mOffset - 1);
    }

    public void newer() {
        load(mBasis, mOffset + 1);
    }

    public void setBasis(String basis) {
        load(basis, 0);
    }

    private void load(String basis, int offset) {
        // Cancelling the previous request means only the latest load can call back, so a slower
        // earlier response cannot overwrite newer data or undo state in onError.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        mBasis = basis;
        mOffset = offset;
        if (mView != null) {
            mView.showLoading();
        }
        mSubscription = mGetDriverPerformanceUseCase.execute(new GetDriverPerformanceUseCase.Request(basis, offset))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Performance>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed load rolls the requested values back to what is on screen. For
                        // example, with offset 0 shown, if older fails at -1, the next older asks
                        // for -1 again instead of -2.
                        mBasis = mShownBasis;
                        mOffset = mShownOffset;
                        if (mView == null) {
                            return;
                        }
                        if (throwable instanceof ConnectionException) {
                            mView.showErrorMessage(R.string.error_no_internet);
                        } else {
                            mView.showErrorMessage(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Performance performance) {
                        // Uses this call's own basis and offset, not the fields, so the shown
                        // values match exactly what was loaded.
                        mShownBasis = basis;
                        mShownOffset = offset;
                        if (mView != null) {
                            mView.showPerformance(performance);
                        }
                    }
                });
    }
}
