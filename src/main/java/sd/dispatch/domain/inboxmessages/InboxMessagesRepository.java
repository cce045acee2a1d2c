package sd.dispatch.domain.inboxmessages;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.inboxmessages.model.InboxMessage;

/**
 * The messages the service sends to the driver's inbox.
 */
public interface InboxMessagesRepository {

    /**
     * How many of the driver's inbox messages the driver has not viewed yet.
     */
    Observable<Integer> getNotViewedInboxMessagesTotal(GetNotViewedInboxMessagesTotalUseCase.Request request);

    /**
     * The driver's messages, newest first.
     */
    Observable<List<InboxMessage>> getInboxMessages(GetInboxMessagesUseCase.Request request);

    Observable<InboxMessage> getInboxMessageDetails(GetInboxMessageDetailsUseCase.Request request);

    /**
     * Emits once, null, when the API has the message as viewed.
     */
    Observable<Void> markInboxMessageViewed(MarkInboxMessageViewedUseCase.Request request);
}
