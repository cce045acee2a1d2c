/*
 * Hands a message id to MessagesRepository.messageReceived and returns its Observable of a single
 * Message.
 */
package sd.dispatch.domain.chat;

import rx.Observable;
import sd.dispatch.domain.chat.models.Message;

public class MessageReceivedUseCase {

    private final MessagesRepository messagesRepository;

    public MessageReceivedUseCase(MessagesRepository messagesRepository) {
        this.messagesRepository = messagesRepository;
    }

    public Observable<Message> execute(Request request) {
        return messagesRepository.messageReceived(request);
    }

    /**
     * Names the message by id alone, and unlike the other chat requests it carries no channel id.
     */
    public static class Request {
        private final String messageId;

        public Request(String messageId) {
            this.messageId = messageId;
        }

        public String getMessageId() {
            return messageId;
        }
    }
}
