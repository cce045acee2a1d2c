/*
 * Builds the ChatRetrofitService from Retrofit through the module's provider method. get()
 * resolves Retrofit and calls the static provideChatRetrofitService, which rejects a null result.
 * The messages repository factory consumes this service.
 */
package sd.dispatch.dispatches.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sd.dispatch.data.chat.ChatRetrofitService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchDetailsActivityModule_ProvideChatRetrofitServiceFactory implements Factory<ChatRetrofitService> {
  private final DispatchDetailsActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DispatchDetailsActivityModule_ProvideChatRetrofitServiceFactory(DispatchDetailsActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatRetrofitService get() {
    // Retrofit is resolved on each get(), so this factory holds only the provider, not a service
    // instance.
    return provideChatRetrofitService(module, retrofitProvider.get());
  }

  public static DispatchDetailsActivityModule_ProvideChatRetrofitServiceFactory create(DispatchDetailsActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new DispatchDetailsActivityModule_ProvideChatRetrofitServiceFactory(module, retrofitProvider);
  }

  public static ChatRetrofitService provideChatRetrofitService(DispatchDetailsActivityModule instance, Retrofit retrofit) {
    // A null chat service from the module fails here with this message.
    return Preconditions.checkNotNull(instance.provideChatRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
