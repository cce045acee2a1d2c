/*
 * Fetches a single inbox message. execute passes the Request, holding the message id, to the inbox
 * repository and returns its Observable of InboxMessage.
 */
package sd.dispatch.domain.inboxmessages;

import rx.Observable;
import sd.dispatch.domain.inboxmessages.model.InboxMessage;

public class GetInboxMessageDetailsUseCase {

    private final InboxMessagesRepository inboxMessagesRepository;

    public GetInboxMessageDetailsUseCase(InboxMessagesRepository inboxMessagesRepository) {
        this.inboxMessagesRepository = inboxMessagesRepository;
    }

    public Observable<InboxMessage> execute(Request request) {
        return inboxMessagesRepository.getInboxMessageDetails(request);
    }

    /**
     * Immutable holder for the int message id, the same type as InboxMessage's id field.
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
