/*
 * Loads inbox messages on an IO thread and delivers the result to an InboxMessagesView on the main
 * thread. The result is the message list, a connection error, or another error's message. The view
 * is given at construction and cleared by unbindView, which also cancels every load still running;
 * callbacks do nothing once the view is null.
 */
package sd.dispatch.inboxmessages;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import sd.dispatch.data.commons.ConnectionException;
import sd.dispatch.domain.inboxmessages.GetInboxMessagesUseCase;
import sd.dispatch.domain.inboxmessages.model.InboxMessage;

public class InboxMessagesPresenter {

    private InboxMessagesView mView;
    private final GetInboxMessagesUseCase mGetInboxMessagesUseCase;
    /**
     * Holds all running loads. clear cancels them but leaves the composite usable, so loads added
     * afterwards still run.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    public InboxMessagesPresenter(InboxMessagesView view, GetInboxMessagesUseCase getInboxMessagesUseCase) {
        this.mView = view;
        this.mGetInboxMessagesUseCase = getInboxMessagesUseCase;
    }

    public void unbindView() {
        mView = null;
        compositeSubscription.clear();
    }

    public void loadInboxMessages() {
        // Each call adds a new subscription without cancelling earlier ones, so overlapping loads,
        // such as resume plus swipe, can each reach the view.
        compositeSubscription.add(mGetInboxMessagesUseCase.execute(new GetInboxMessagesUseCase.Request())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<InboxMessage>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (mView == null) {
                            return;
                        }
                        // A ConnectionException gets the dedicated connection state. Any other
                        // error is shown with its message, which may be null.
                        if (throwable instanceof ConnectionException) {
                            mView.showConnectionError();
                        } else {
                            mView.showErrorMessage(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<InboxMessage> inboxMessages) {
                        if (mView != null) {
                            mView.showInboxMessages(inboxMessages);
                        }
                    }
                }));
    }
}
