package sd.dispatch.domain.chat;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.chat.models.Message;

/**
 * The chat server's messages. Every call returns a cold RxJava 1 Observable; errors come through
 * onError as the data layer's exceptions. Lists are newest first.
 */
public interface MessagesRepository {

    Observable<List<Message>> getMessages(GetMessagesUseCase.Request request);

    Observable<List<Message>> getUnreadMessages(GetUnreadMessagesUseCase.Request request);

    /**
     * Emits the message as the server has it once it has taken the received acknowledgement.
     */
    Observable<Message> messageReceived(MessageReceivedUseCase.Request request);
}
