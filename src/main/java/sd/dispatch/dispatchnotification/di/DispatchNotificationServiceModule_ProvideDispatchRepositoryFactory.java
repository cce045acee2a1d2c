/*
 * Dagger factory that assembles a DispatchRepository from a DispatchRetrofitService and an
 * error-body converter. get resolves the service provider, then the converter provider, and passes
 * both with the stored module to the static helper. The component can also call that helper
 * directly when it already holds the inputs.
 */
package sd.dispatch.dispatchnotification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.dispatch.DispatchRetrofitService;
import sd.dispatch.domain.dispatch.DispatchRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchNotificationServiceModule_ProvideDispatchRepositoryFactory implements Factory<DispatchRepository> {
  private final DispatchNotificationServiceModule module;

  private final Provider<DispatchRetrofitService> dispatchRetrofitServiceProvider;

  // Converter from an error ResponseBody to ApiErrorResponse, forwarded unchanged to the module.
  private final Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

  public DispatchNotificationServiceModule_ProvideDispatchRepositoryFactory(DispatchNotificationServiceModule module, Provider<DispatchRetrofitService> dispatchRetrofitServiceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider) {
    this.module = module;
    this.dispatchRetrofitServiceProvider = dispatchRetrofitServiceProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public DispatchRepository get() {
    // Both providers are queried on every call; because the module binding is @PerActivity, the
    // component caches the result, so this normally runs once per component.
    return provideDispatchRepository(module, dispatchRetrofitServiceProvider.get(), responseBodyConverterProvider.get());
  }

  public static DispatchNotificationServiceModule_ProvideDispatchRepositoryFactory create(DispatchNotificationServiceModule module, Provider<DispatchRetrofitService> dispatchRetrofitServiceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider) {
    return new DispatchNotificationServiceModule_ProvideDispatchRepositoryFactory(module, dispatchRetrofitServiceProvider, responseBodyConverterProvider);
  }

  public static DispatchRepository provideDispatchRepository(DispatchNotificationServiceModule instance, DispatchRetrofitService dispatchRetrofitService, Converter<ResponseBody, ApiErrorResponse> responseBodyConverter) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideDispatchRepository(dispatchRetrofitService, responseBodyConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
