/*
 * Contract for the inbox: a count of unviewed messages, the message list, one message's details,
 * and marking a message viewed, each taking the matching use case's Request.
 */
package sd.dispatch.domain.inboxmessages;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.inboxmessages.model.InboxMessage;

public interface InboxMessagesRepository {

    Observable<Integer> getNotViewedInboxMessagesTotal(GetNotViewedInboxMessagesTotalUseCase.Request request);

    Observable<List<InboxMessage>> getInboxMessages(GetInboxMessagesUseCase.Request request);

    Observable<InboxMessage> getInboxMessageDetails(GetInboxMessageDetailsUseCase.Request request);

    Observable<Void> markInboxMessageViewed(MarkInboxMessageViewedUseCase.Request request);
}
