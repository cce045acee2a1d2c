/*
 * Dagger factory for the chat MessagingSocket: get pulls a Context, PreferenceUtil and the shared
 * OkHttpClient, and AppModule.provideMessagingSocket resolves the socket URL and wraps a
 * SocketManager.
 */
package sd.dispatch.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import android.content.Context;

import sd.dispatch.application.utils.PreferenceUtil;
import sd.dispatch.chat.MessagingSocket;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvideMessagingSocketFactory implements Factory<MessagingSocket> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  // The same OkHttpClient provider the Retrofit factories use, so the socket and HTTP calls share
  // one client once it is wrapped as a singleton.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideMessagingSocketFactory(AppModule module, Provider<Context> contextProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MessagingSocket get() {
    // Provider order here must match the parameter order of provideMessagingSocket; all three
    // dependencies are fetched before the module runs.
    return provideMessagingSocket(module, contextProvider.get(), preferenceUtilProvider.get(), okHttpClientProvider.get());
  }

  // Used by DaggerAppComponent during initialize.
  public static AppModule_ProvideMessagingSocketFactory create(AppModule module, Provider<Context> contextProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideMessagingSocketFactory(module, contextProvider, preferenceUtilProvider, okHttpClientProvider);
  }

  public static MessagingSocket provideMessagingSocket(AppModule instance, Context context, PreferenceUtil preferenceUtil, OkHttpClient okHttpClient) {
    // A null socket from the module throws with this message.
    return Preconditions.checkNotNull(instance.provideMessagingSocket(context, preferenceUtil, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
