/*
 * Returns the number of inbox messages not yet viewed, as an Integer from the repository; the
 * empty Request is passed along unchanged.
 */
package sd.dispatch.domain.inboxmessages;

import rx.Observable;

public class GetNotViewedInboxMessagesTotalUseCase {

    private final InboxMessagesRepository inboxMessagesRepository;

    public GetNotViewedInboxMessagesTotalUseCase(InboxMessagesRepository inboxMessagesRepository) {
        this.inboxMessagesRepository = inboxMessagesRepository;
    }

    public Observable<Integer> execute(Request request) {
        return inboxMessagesRepository.getNotViewedInboxMessagesTotal(request);
    }

    public static class Request {
    }
}
