/*
 * Loads the tickets of one status through the use case on an I/O thread and hands the list, or the
 * error, to the bound view on the Android main thread. Only one load is held at a time: each new
 * load cancels the previous one, and unbindView drops the view and cancels the pending load. The
 * null checks in the callbacks skip any result that comes in after the view is gone.
 */
package sd.dispatch.tickets.ticketslist;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import sd.dispatch.data.commons.ConnectionException;
import sd.dispatch.domain.tickets.GetTicketsUseCase;
import sd.dispatch.domain.tickets.model.Ticket;

public class TicketsPresenter {

    private TicketsView mView;
    private final GetTicketsUseCase mGetTicketsUseCase;
    /**
     * Subscription of the latest load; null until loadTickets first runs.
     */
    private Subscription mSubscription;

    public TicketsPresenter(TicketsView view, GetTicketsUseCase getTicketsUseCase) {
        this.mView = view;
        this.mGetTicketsUseCase = getTicketsUseCase;
    }

    public void unbindView() {
        mView = null;
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    public void loadTickets(String status) {
        // Cancels an earlier load that is still running, so an older result can't overwrite the
        // list shown for a newer status.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        mSubscription = mGetTicketsUseCase.execute(new GetTicketsUseCase.Request(status))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Ticket>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Skips the error when the view has been unbound.
                        if (mView == null) {
                            return;
                        }
                        // A ConnectionException gets its own screen; any other error shows its
                        // message text, which may be null.
                        if (throwable instanceof ConnectionException) {
                            mView.showConnectionError();
                        } else {
                            mView.showErrorMessage(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<Ticket> tickets) {
                        if (mView != null) {
                            mView.showTickets(tickets);
                        }
                    }
                });
    }
}
