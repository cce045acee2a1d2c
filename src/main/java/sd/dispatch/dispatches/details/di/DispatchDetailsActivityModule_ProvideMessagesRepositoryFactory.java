/*
 * Builds the MessagesRepository from the ChatRetrofitService and a converter that turns error
 * response bodies into ApiErrorResponse. get() resolves both providers and calls the static
 * provideMessagesRepository, which delegates to the module and rejects a null result. The
 * unread-messages use case takes its repository from this binding.
 */
package sd.dispatch.dispatches.details.di;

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
public final class DispatchDetailsActivityModule_ProvideMessagesRepositoryFactory implements Factory<MessagesRepository> {
  private final DispatchDetailsActivityModule module;

  private final Provider<ChatRetrofitService> chatRetrofitServiceProvider;

  // The converter has the same type as the one the dispatch repository receives, so both
  // repositories can share one error-body converter binding.
  private final Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider;

  public DispatchDetailsActivityModule_ProvideMessagesRepositoryFactory(DispatchDetailsActivityModule module, Provider<ChatRetrofitService> chatRetrofitServiceProvider, Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider) {
    this.module = module;
    this.chatRetrofitServiceProvider = chatRetrofitServiceProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public MessagesRepository get() {
    // The chat service is resolved before the converter. Each get() resolves both again.
    return provideMessagesRepository(module, chatRetrofitServiceProvider.get(), responseBodyConverterProvider.get());
  }

  public static DispatchDetailsActivityModule_ProvideMessagesRepositoryFactory create(DispatchDetailsActivityModule module, Provider<ChatRetrofitService> chatRetrofitServiceProvider, Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider) {
    return new DispatchDetailsActivityModule_ProvideMessagesRepositoryFactory(module, chatRetrofitServiceProvider, responseBodyConverterProvider);
  }

  public static MessagesRepository provideMessagesRepository(DispatchDetailsActivityModule instance, ChatRetrofitService chatRetrofitService, Converter<ResponseBody,ApiErrorResponse> responseBodyConverter) {
    // The module receives the service and converter in this order. A null repository throws here.
    return Preconditions.checkNotNull(instance.provideMessagesRepository(chatRetrofitService, responseBodyConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
