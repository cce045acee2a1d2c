/*
 * Returns the list of inbox messages from the repository, forwarding the empty Request unchanged.
 */
package sd.dispatch.domain.inboxmessages;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.inboxmessages.model.InboxMessage;

public class GetInboxMessagesUseCase {

    private final InboxMessagesRepository inboxMessagesRepository;

    public GetInboxMessagesUseCase(InboxMessagesRepository inboxMessagesRepository) {
        this.inboxMessagesRepository = inboxMessagesRepository;
    }

    public Observable<List<InboxMessage>> execute(Request request) {
        return inboxMessagesRepository.getInboxMessages(request);
    }

    /**
     * Carries no data, so every call asks the repository for the same list.
     */
    public static class Request {
    }
}
