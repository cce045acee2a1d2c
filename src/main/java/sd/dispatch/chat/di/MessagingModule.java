/*
 * Wires the chat data path for Dagger. A Retrofit instance yields ChatRetrofitService, which
 * together with the error-body converter backs ChatApiImpl as the MessagesRepository. Both use
 * cases share that repository, and the presenter combines GetMessagesUseCase with MessagingSocket
 * and Session, which come from outside this module.
 */
package sd.dispatch.chat.di;

import dagger.Module;
import dagger.Provides;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import sd.dispatch.application.Session;
import sd.dispatch.application.di.LemonChatApi;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.chat.MessagingPresenter;
import sd.dispatch.chat.MessagingSocket;
import sd.dispatch.data.chat.ChatApiImpl;
import sd.dispatch.data.chat.ChatRetrofitService;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.domain.chat.GetMessagesUseCase;
import sd.dispatch.domain.chat.MessageReceivedUseCase;
import sd.dispatch.domain.chat.MessagesRepository;

@Module
public class MessagingModule {

    @Provides
    @PerActivity
    public ChatRetrofitService provideChatRetrofitService(@LemonChatApi Retrofit retrofit) {
        return retrofit.create(ChatRetrofitService.class);
    }

    @Provides
    @PerActivity
    public MessagesRepository provideMessagesRepository(ChatRetrofitService chatRetrofitService, Converter<ResponseBody, ApiErrorResponse> responseBodyConverter) {
        return new ChatApiImpl(chatRetrofitService, responseBodyConverter);
    }

    @Provides
    @PerActivity
    public GetMessagesUseCase provideGetMessagesUseCase(MessagesRepository messagesRepository) {
        return new GetMessagesUseCase(messagesRepository);
    }

    @Provides
    @PerActivity
    public MessageReceivedUseCase provideMessageReceivedUseCase(MessagesRepository messagesRepository) {
        return new MessageReceivedUseCase(messagesRepository);
    }

    @Provides
    @PerActivity
    public MessagingPresenter provideMessagingPresenter(GetMessagesUseCase getMessagesUseCase, MessagingSocket messagingSocket, Session session) {
        return new MessagingPresenter(getMessagesUseCase, messagingSocket, session);
    }
}
