/*
 * Asks MessagesRepository.getUnreadMessages for one channel's unread messages and returns that
 * Observable list as is.
 */
package sd.dispatch.domain.chat;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.chat.models.Message;

public class GetUnreadMessagesUseCase {

    private final MessagesRepository messagesRepository;

    public GetUnreadMessagesUseCase(MessagesRepository messagesRepository) {
        this.messagesRepository = messagesRepository;
    }

    public Observable<List<Message>> execute(Request request) {
        return messagesRepository.getUnreadMessages(request);
    }

    /**
     * Holds only the channel id, which is passed on unchecked, so a null id reaches the
     * repository.
     */
    public static class Request {
        private final String channelId;

        public Request(String channelId) {
            this.channelId = channelId;
        }

        public String getChannelId() {
            return channelId;
        }
    }
}
