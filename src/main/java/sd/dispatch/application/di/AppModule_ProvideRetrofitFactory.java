/*
 * Dagger factory for the main API Retrofit: get fetches the ApiEndpoint and shared OkHttpClient
 * and passes them to AppModule.provideRetrofit.
 */
package sd.dispatch.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import sd.dispatch.data.commons.ApiEndpoint;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  // The endpoint provider supplies the base URL, which is resolved once when the singleton
  // endpoint is first built.
  private final Provider<ApiEndpoint> apiEndpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideRetrofitFactory(AppModule module, Provider<ApiEndpoint> apiEndpointProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiEndpointProvider = apiEndpointProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Endpoint before client, matching provideRetrofit's parameters; both are fetched before the
    // module runs.
    return provideRetrofit(module, apiEndpointProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(AppModule module, Provider<ApiEndpoint> apiEndpointProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideRetrofitFactory(module, apiEndpointProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(AppModule instance, ApiEndpoint apiEndpoint, OkHttpClient okHttpClient) {
    // A null Retrofit throws with this message.
    return Preconditions.checkNotNull(instance.provideRetrofit(apiEndpoint, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
