/*
 * Dagger factory for the shared OkHttpClient: it fetches the Session and LocaleUtil and hands them
 * to AppModule.provideOkHttpClient, whose interceptor keeps both for reading headers.
 */
package sd.dispatch.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import sd.dispatch.application.Session;
import sd.dispatch.application.utils.LocaleUtil;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  // Holds a provider rather than a Session so nothing is built until get runs.
  private final Provider<Session> sessionProvider;

  private final Provider<LocaleUtil> localeUtilProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module, Provider<Session> sessionProvider, Provider<LocaleUtil> localeUtilProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.localeUtilProvider = localeUtilProvider;
  }

  @Override
  public OkHttpClient get() {
    // Getting the Session may build PreferenceUtil, LocaleUtil and Context first, through the
    // providers wired into it.
    return provideOkHttpClient(module, sessionProvider.get(), localeUtilProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module, Provider<Session> sessionProvider, Provider<LocaleUtil> localeUtilProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, sessionProvider, localeUtilProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance, Session session, LocaleUtil localeUtil) {
    // The module result is null-checked; a null client throws with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(session, localeUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
