/*
 * Dagger factory for the chat Retrofit: each get pulls a Context, PreferenceUtil and the shared
 * OkHttpClient from their providers and passes them to AppModule.provideChatRetrofit.
 */
package sd.dispatch.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import android.content.Context;

import sd.dispatch.application.utils.PreferenceUtil;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvideChatRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideChatRetrofitFactory(AppModule module, Provider<Context> contextProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Asking the OkHttpClient provider here may build the client, and through it the Session, if
    // nothing has requested them yet.
    return provideChatRetrofit(module, contextProvider.get(), preferenceUtilProvider.get(), okHttpClientProvider.get());
  }

  // Called once from DaggerAppComponent.initialize, which wraps the result so the Retrofit is
  // built at most once.
  public static AppModule_ProvideChatRetrofitFactory create(AppModule module, Provider<Context> contextProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideChatRetrofitFactory(module, contextProvider, preferenceUtilProvider, okHttpClientProvider);
  }

  public static Retrofit provideChatRetrofit(AppModule instance, Context context, PreferenceUtil preferenceUtil, OkHttpClient okHttpClient) {
    // Rejects a null Retrofit with the quoted message, since the provides method is not marked
    // Nullable.
    return Preconditions.checkNotNull(instance.provideChatRetrofit(context, preferenceUtil, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
