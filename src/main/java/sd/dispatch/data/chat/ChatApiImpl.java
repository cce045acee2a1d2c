/*
 * Reads and acknowledges chat messages. Each method copies fields from a use-case request into the
 * matching Retrofit call and passes the result through an ApiErrorHandler, which turns HTTP
 * errors, timeouts and other I/O failures into the shared exception types.
 */
package sd.dispatch.data.chat;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import rx.Observable;
import sd.dispatch.data.commons.ApiErrorHandler;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.domain.chat.GetMessagesUseCase;
import sd.dispatch.domain.chat.GetUnreadMessagesUseCase;
import sd.dispatch.domain.chat.MessageReceivedUseCase;
import sd.dispatch.domain.chat.MessagesRepository;
import sd.dispatch.domain.chat.models.Message;

public class ChatApiImpl implements MessagesRepository {

    private final ChatRetrofitService service;
    private final ApiErrorHandler errorHandler;

    public ChatApiImpl(ChatRetrofitService service, Converter<ResponseBody, ApiErrorResponse> converter) {
        this.service = service;
        this.errorHandler = new ApiErrorHandler(converter);
    }

    @Override
    public Observable<List<Message>> getMessages(GetMessagesUseCase.Request request) {
        // Retrofit leaves out a query parameter whose value is null, so a request with a null
        // before or after id sends only the bounds it has; limit is a primitive int and is always
        // sent.
        return errorHandler.handle(service.getMessages(request.getChannelId(), request.getLimit(),
                request.getBeforeMessageId(), request.getAfterMessageId()));
    }

    @Override
    public Observable<List<Message>> getUnreadMessages(GetUnreadMessagesUseCase.Request request) {
        return errorHandler.handle(service.getUnreadMessages(request.getChannelId()));
    }

    @Override
    public Observable<Message> messageReceived(MessageReceivedUseCase.Request request) {
        return errorHandler.handle(service.messageReceived(request.getMessageId()));
    }
}
