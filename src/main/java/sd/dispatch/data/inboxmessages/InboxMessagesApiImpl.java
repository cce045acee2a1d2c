/*
 * Implements the inbox message repository over the Retrofit service, passing each call's
 * Observable through an ApiErrorHandler built from the injected error-body converter. The list and
 * unread-total requests send none of their fields to the service. The detail and mark-viewed
 * requests supply only their message id as the path id.
 */
package sd.dispatch.data.inboxmessages;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import rx.Observable;
import sd.dispatch.data.commons.ApiErrorHandler;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.domain.inboxmessages.GetInboxMessageDetailsUseCase;
import sd.dispatch.domain.inboxmessages.GetInboxMessagesUseCase;
import sd.dispatch.domain.inboxmessages.GetNotViewedInboxMessagesTotalUseCase;
import sd.dispatch.domain.inboxmessages.InboxMessagesRepository;
import sd.dispatch.domain.inboxmessages.MarkInboxMessageViewedUseCase;
import sd.dispatch.domain.inboxmessages.model.InboxMessage;

public class InboxMessagesApiImpl implements InboxMessagesRepository {

    private final InboxMessagesRetrofitService service;
    private final ApiErrorHandler errorHandler;

    public InboxMessagesApiImpl(InboxMessagesRetrofitService service, Converter<ResponseBody, ApiErrorResponse> converter) {
        this.service = service;
        // The handler is built here rather than injected, so it always parses error bodies with
        // the converter this repository was given.
        this.errorHandler = new ApiErrorHandler(converter);
    }

    @Override
    public Observable<Integer> getNotViewedInboxMessagesTotal(GetNotViewedInboxMessagesTotalUseCase.Request request) {
        return errorHandler.handle(service.getNotViewedTotal().map(total -> {
            // A reply without a total key makes get return null, which is reported as 0 rather
            // than emitted as null; {} gives 0, {"total": 3} gives 3.
            Integer value = total.get("total");
            return value == null ? 0 : value;
        }));
    }

    @Override
    public Observable<List<InboxMessage>> getInboxMessages(GetInboxMessagesUseCase.Request request) {
        return errorHandler.handle(service.getInboxMessages());
    }

    @Override
    public Observable<InboxMessage> getInboxMessageDetails(GetInboxMessageDetailsUseCase.Request request) {
        return errorHandler.handle(service.getInboxMessage(request.getMessageId()));
    }

    @Override
    public Observable<Void> markInboxMessageViewed(MarkInboxMessageViewedUseCase.Request request) {
        return errorHandler.handle(service.markViewed(request.getMessageId()));
    }
}
