/*
 * Marks one inbox message as viewed by forwarding the Request to the repository; the returned
 * Observable carries no data.
 */
package sd.dispatch.domain.inboxmessages;

import rx.Observable;

public class MarkInboxMessageViewedUseCase {

    private final InboxMessagesRepository inboxMessagesRepository;

    public MarkInboxMessageViewedUseCase(InboxMessagesRepository inboxMessagesRepository) {
        this.inboxMessagesRepository = inboxMessagesRepository;
    }

    public Observable<Void> execute(Request request) {
        return inboxMessagesRepository.markInboxMessageViewed(request);
    }

    /**
     * Immutable holder for the int id of the message to mark.
     */
    public static class Request {
        private final int messageId;

        public Request(int messageId) {
            this.messageId = messageId;
        }

        public int getMessageId() {
            return messageId;
        }
    }
}
