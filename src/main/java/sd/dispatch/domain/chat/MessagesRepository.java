/*
 * This contract backs the three chat use cases, and each method takes that use case's Request. The
 * reads return a message list, and messageReceived returns one Message.
 */
package sd.dispatch.domain.chat;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.chat.models.Message;

public interface MessagesRepository {

    Observable<List<Message>> getMessages(GetMessagesUseCase.Request request);

    Observable<List<Message>> getUnreadMessages(GetUnreadMessagesUseCase.Request request);

    Observable<Message> messageReceived(MessageReceivedUseCase.Request request);
}
