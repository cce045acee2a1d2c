/*
 * Dagger factory for MessagesRepository. It holds the module plus providers for
 * ChatRetrofitService and the error-body converter. Each get() resolves both, service first,
 * before asking the module to build ChatApiImpl.
 */
package sd.dispatch.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import sd.dispatch.data.chat.ChatRetrofitService;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.domain.chat.MessagesRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MessagingModule_ProvideMessagesRepositoryFactory implements Factory<MessagesRepository> {
  private final MessagingModule module;

  private final Provider<ChatRetrofitService> chatRetrofitServiceProvider;

  // The converter maps error bodies to ApiErrorResponse. It is resolved on each get() and handed
  // to the repository together with the service.
  private final Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

  // The arguments are stored as given, and no provider is called until get().
  public MessagingModule_ProvideMessagesRepositoryFactory(MessagingModule module, Provider<ChatRetrofitService> chatRetrofitServiceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider) {
    this.module = module;
    this.chatRetrofitServiceProvider = chatRetrofitServiceProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public MessagesRepository get() {
    return provideMessagesRepository(module, chatRetrofitServiceProvider.get(), responseBodyConverterProvider.get());
  }

  public static MessagingModule_ProvideMessagesRepositoryFactory create(MessagingModule module, Provider<ChatRetrofitService> chatRetrofitServiceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider) {
    return new MessagingModule_ProvideMessagesRepositoryFactory(module, chatRetrofitServiceProvider, responseBodyConverterProvider);
  }

  // Static entry point for building the repository from dependencies that are already resolved. A
  // null from the module throws a NullPointerException with this message instead of being
  // returned.
  public static MessagesRepository provideMessagesRepository(MessagingModule instance, ChatRetrofitService chatRetrofitService, Converter<ResponseBody, ApiErrorResponse> responseBodyConverter) {
    return Preconditions.checkNotNull(instance.provideMessagesRepository(chatRetrofitService, responseBodyConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
