/*
 * Sends a new ticket through CreateTicketUseCase on an IO thread and reports progress, success or
 * failure on the main thread to a CreateTicketView that may have been unbound meanwhile.
 */
package sd.dispatch.tickets.createticket;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import sd.dispatch.R;
import sd.dispatch.data.commons.ConnectionException;
import sd.dispatch.domain.tickets.CreateTicketUseCase;
import sd.dispatch.domain.tickets.model.Ticket;

public class CreateTicketPresenter {

    private CreateTicketView mView;
    private final CreateTicketUseCase mCreateTicketUseCase;
    /**
     * Holds the request started by each createTicket call. clear cancels them all while leaving
     * the composite usable for later adds.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    public CreateTicketPresenter(CreateTicketView view, CreateTicketUseCase createTicketUseCase) {
        this.mView = view;
        this.mCreateTicketUseCase = createTicketUseCase;
    }

    public void unbindView() {
        mView = null;
        // After this, callbacks find no view, and clear stops results from arriving for pending
        // requests.
        compositeSubscription.clear();
    }

    public void createTicket(String subject, String message, String orderId) {
        if (mView != null) {
            mView.showProgress();
        }
        // Each call adds its own subscription without cancelling earlier ones.
        compositeSubscription.add(mCreateTicketUseCase.execute(new CreateTicketUseCase.Request(subject, message, orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Ticket>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (mView == null) {
                            return;
                        }
                        mView.hideProgress();
                        // A ConnectionException maps to the no-internet string resource; any other
                        // error shows its own message text.
                        if (throwable instanceof ConnectionException) {
                            mView.showErrorMessage(R.string.error_no_internet);
                        } else {
                            mView.showErrorMessage(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Ticket ticket) {
                        if (mView != null) {
                            // Progress is hidden before onTicketCreated, which in the activity
                            // finishes the screen.
                            mView.hideProgress();
                            mView.onTicketCreated();
                        }
                    }
                }));
    }
}
