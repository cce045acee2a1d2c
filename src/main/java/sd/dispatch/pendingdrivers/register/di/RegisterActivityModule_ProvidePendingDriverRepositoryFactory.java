/*
 * Supplies PendingDriverRepository to the component. It hands a PendingDriverRetrofitService and
 * an error-body converter, both taken from providers, to the module's
 * providePendingDriverRepository. Nothing is resolved until get.
 */
package sd.dispatch.pendingdrivers.register.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.pendingdriver.PendingDriverRetrofitService;
import sd.dispatch.domain.pendingdriver.PendingDriverRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RegisterActivityModule_ProvidePendingDriverRepositoryFactory implements Factory<PendingDriverRepository> {
  private final RegisterActivityModule module;

  private final Provider<PendingDriverRetrofitService> pendingDriverRetrofitServiceProvider;

  // Converter from an error ResponseBody to ApiErrorResponse; it is passed to the repository
  // unchanged.
  private final Provider<Converter<ResponseBody, ApiErrorResponse>> errorBodyConverterProvider;

  public RegisterActivityModule_ProvidePendingDriverRepositoryFactory(RegisterActivityModule module, Provider<PendingDriverRetrofitService> pendingDriverRetrofitServiceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> errorBodyConverterProvider) {
    this.module = module;
    this.pendingDriverRetrofitServiceProvider = pendingDriverRetrofitServiceProvider;
    this.errorBodyConverterProvider = errorBodyConverterProvider;
  }

  @Override
  public PendingDriverRepository get() {
    // Both providers are asked again on every call, so the result's sharing depends on the
    // component's scope for this binding.
    return providePendingDriverRepository(module, pendingDriverRetrofitServiceProvider.get(), errorBodyConverterProvider.get());
  }

  public static RegisterActivityModule_ProvidePendingDriverRepositoryFactory create(RegisterActivityModule module, Provider<PendingDriverRetrofitService> pendingDriverRetrofitServiceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> errorBodyConverterProvider) {
    return new RegisterActivityModule_ProvidePendingDriverRepositoryFactory(module, pendingDriverRetrofitServiceProvider, errorBodyConverterProvider);
  }

  // Routes through the module instance and rejects a null result with the quoted message before it
  // reaches the use cases.
  public static PendingDriverRepository providePendingDriverRepository(RegisterActivityModule instance, PendingDriverRetrofitService pendingDriverRetrofitService, Converter<ResponseBody, ApiErrorResponse> errorBodyConverter) {
    return Preconditions.checkNotNull(instance.providePendingDriverRepository(pendingDriverRetrofitService, errorBodyConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
