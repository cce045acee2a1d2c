/*
 * Fetches a page of messages for a chat channel by handing the Request to
 * MessagesRepository.getMessages and returning that Observable list unchanged.
 */
package sd.dispatch.domain.chat;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.chat.models.Message;

public class GetMessagesUseCase {

    private final MessagesRepository messagesRepository;

    public GetMessagesUseCase(MessagesRepository messagesRepository) {
        this.messagesRepository = messagesRepository;
    }

    public Observable<List<Message>> execute(Request request) {
        return messagesRepository.getMessages(request);
    }

    /**
     * The request carries a channel id, a page size and two message id cursors. Nothing here
     * checks the limit's range, or whether the cursors are null or both set, so those cases are
     * left to the repository.
     */
    public static class Request {
        private final String channelId;
        private final int limit;
        private final String beforeMessageId;
        private final String afterMessageId;

        public Request(String channelId, int limit, String beforeMessageId, String afterMessageId) {
            this.channelId = channelId;
            this.limit = limit;
            this.beforeMessageId = beforeMessageId;
            this.afterMessageId = afterMessageId;
        }

        public String getChannelId() {
            return channelId;
        }

        public int getLimit() {
            return limit;
        }

        public String getBeforeMessageId() {
            return beforeMessageId;
        }

        public String getAfterMessageId() {
            return afterMessageId;
        }
    }
}
