/*
 * Loads the balance through the use case on the io scheduler and delivers results on the main
 * thread. It keeps the last loaded movement list, so a kind filter can be applied without
 * reloading. unbindView clears the view reference, and both load callbacks check it before use.
 */
package sd.dispatch.balance;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import sd.dispatch.data.commons.ConnectionException;
import sd.dispatch.domain.balance.GetBalanceUseCase;
import sd.dispatch.domain.balance.model.BalanceMovement;

public class BalancePresenter {

    private BalanceView mView;
    private final GetBalanceUseCase mGetBalanceUseCase;
    /**
     * Holds every load subscription so that unbindView can cancel them together.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    private List<BalanceMovement> movements = new ArrayList<>();
    /**
     * Current filter; null means every movement is shown.
     */
    private String kind;

    public BalancePresenter(BalanceView view, GetBalanceUseCase getBalanceUseCase) {
        this.mView = view;
        this.mGetBalanceUseCase = getBalanceUseCase;
    }

    public void unbindView() {
        mView = null;
        compositeSubscription.clear();
    }

    public void loadBalance() {
        compositeSubscription.add(mGetBalanceUseCase.execute(new GetBalanceUseCase.Request())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(balance -> {
                    if (mView == null) {
                        return;
                    }
                    mView.hideProgress();
                    mView.displayBalance(balance.getBalance());
                    movements = balance.getMovements();
                    showMovements();
                }, error -> {
                    if (mView == null) {
                        return;
                    }
                    mView.hideProgress();
                    // Connection failures get their own view state; any other error shows its
                    // message text.
                    if (error instanceof ConnectionException) {
                        mView.showConnectionError();
                    } else {
                        mView.showErrorMessage(error.getMessage());
                    }
                }));
    }

    /**
     * Re-filters the list from the last successful load. Before any load has finished, this shows
     * an empty list.
     */
    public void filter(String kind) {
        this.kind = kind;
        showMovements();
    }

    private void showMovements() {
        List<BalanceMovement> shown = new ArrayList<>();
        for (BalanceMovement movement : movements) {
            // Matching is exact string equality: filtering by the fine kind keeps only movements
            // whose kind equals that constant.
            if (kind == null || kind.equals(movement.getKind())) {
                shown.add(movement);
            }
        }
        mView.displayMovements(shown);
    }
}
