/*
 * Dagger factory for ChatRetrofitService. It holds the module and a Retrofit provider, and each
 * get() fetches a Retrofit and calls the module's provide method through the static helper.
 */
package sd.dispatch.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sd.dispatch.data.chat.ChatRetrofitService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MessagingModule_ProvideChatRetrofitServiceFactory implements Factory<ChatRetrofitService> {
  private final MessagingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MessagingModule_ProvideChatRetrofitServiceFactory(MessagingModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatRetrofitService get() {
    return provideChatRetrofitService(module, retrofitProvider.get());
  }

  public static MessagingModule_ProvideChatRetrofitServiceFactory create(MessagingModule module, Provider<Retrofit> retrofitProvider) {
    return new MessagingModule_ProvideChatRetrofitServiceFactory(module, retrofitProvider);
  }

  // checkNotNull throws a NullPointerException with this message when the module method returns
  // null, so a null binding fails when it is created rather than later.
  public static ChatRetrofitService provideChatRetrofitService(MessagingModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideChatRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
