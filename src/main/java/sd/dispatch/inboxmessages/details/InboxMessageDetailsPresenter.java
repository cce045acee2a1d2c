/*
 * Loads one inbox message and, if it has not been viewed yet, marks it viewed, reporting each step
 * to a view. init runs the detail request on the io scheduler and delivers the result on the main
 * thread; an unviewed result then chains markViewed. Both requests live in one
 * CompositeSubscription. unbindView nulls the view and clears them, which is why every callback
 * checks the view for null first.
 */
package sd.dispatch.inboxmessages.details;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import sd.dispatch.R;
import sd.dispatch.data.commons.ConnectionException;
import sd.dispatch.domain.inboxmessages.GetInboxMessageDetailsUseCase;
import sd.dispatch.domain.inboxmessages.MarkInboxMessageViewedUseCase;
import sd.dispatch.domain.inboxmessages.model.InboxMessage;

public class InboxMessageDetailsPresenter {

    /**
     * Not final because unbindView clears it, and every callback must null-check it.
     */
    private InboxMessageDetailsView mView;
    private final GetInboxMessageDetailsUseCase mGetInboxMessageDetailsUseCase;
    private final MarkInboxMessageViewedUseCase mMarkInboxMessageViewedUseCase;
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    public InboxMessageDetailsPresenter(InboxMessageDetailsView view,
                                        GetInboxMessageDetailsUseCase getInboxMessageDetailsUseCase,
                                        MarkInboxMessageViewedUseCase markInboxMessageViewedUseCase) {
        this.mView = view;
        this.mGetInboxMessageDetailsUseCase = getInboxMessageDetailsUseCase;
        this.mMarkInboxMessageViewedUseCase = markInboxMessageViewedUseCase;
    }

    public void unbindView() {
        mView = null;
        // clear unsubscribes the current requests but, unlike unsubscribe, leaves the composite
        // usable for later adds.
        compositeSubscription.clear();
    }

    public void init(int messageId) {
        if (mView != null) {
            mView.showLoading();
        }
        compositeSubscription.add(mGetInboxMessageDetailsUseCase.execute(new GetInboxMessageDetailsUseCase.Request(messageId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorShowingSubscriber<InboxMessage>() {
                    @Override
                    public void onNext(InboxMessage inboxMessage) {
                        if (mView != null) {
                            mView.showInboxMessage(inboxMessage);
                        }
                        // An already viewed message sends no second request.
                        if (!inboxMessage.isViewed()) {
                            markViewed(messageId);
                        }
                    }
                }));
    }

    private void markViewed(int messageId) {
        compositeSubscription.add(mMarkInboxMessageViewedUseCase.execute(new MarkInboxMessageViewedUseCase.Request(messageId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorShowingSubscriber<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        if (mView != null) {
                            mView.onInboxMessageViewed();
                        }
                    }
                }));
    }

    /**
     * Shared error handling: a ConnectionException shows the no-internet string resource, and any
     * other error shows its own message, which can be null. Completion does nothing.
     */
    private abstract class ErrorShowingSubscriber<T> extends Subscriber<T> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable throwable) {
            if (mView == null) {
                return;
            }
            if (throwable instanceof ConnectionException) {
                mView.showErrorMessage(R.string.error_no_internet);
            } else {
                mView.showErrorMessage(throwable.getMessage());
            }
        }
    }
}
