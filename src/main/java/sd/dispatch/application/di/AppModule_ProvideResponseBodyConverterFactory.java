/*
 * Dagger factory for the converter that parses error bodies into ApiErrorResponse, taken from the
 * main Retrofit through AppModule.provideResponseBodyConverter.
 */
package sd.dispatch.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import sd.dispatch.data.commons.ApiErrorResponse;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvideResponseBodyConverterFactory implements Factory<Converter<ResponseBody, ApiErrorResponse>> {
  private final AppModule module;

  // Only the main API Retrofit feeds this converter; the chat Retrofit is a separate binding.
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideResponseBodyConverterFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Converter<ResponseBody, ApiErrorResponse> get() {
    // Fetching the Retrofit may build the whole HTTP chain first: ApiEndpoint, Session, LocaleUtil
    // and OkHttpClient.
    return provideResponseBodyConverter(module, retrofitProvider.get());
  }

  public static AppModule_ProvideResponseBodyConverterFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideResponseBodyConverterFactory(module, retrofitProvider);
  }

  public static Converter<ResponseBody, ApiErrorResponse> provideResponseBodyConverter(AppModule instance, Retrofit retrofit) {
    // A null converter from the module throws here with the quoted message.
    return Preconditions.checkNotNull(instance.provideResponseBodyConverter(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
