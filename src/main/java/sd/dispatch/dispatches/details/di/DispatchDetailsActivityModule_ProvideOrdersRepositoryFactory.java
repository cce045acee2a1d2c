/*
 * Builds the DispatchRepository for the details screen from the DispatchRetrofitService and a
 * converter that turns error response bodies into ApiErrorResponse. get() resolves both and calls
 * the static provideOrdersRepository, which delegates to the module and rejects a null result. The
 * dispatch-detail, fare and client-remainder use-case factories read this binding.
 */
package sd.dispatch.dispatches.details.di;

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
public final class DispatchDetailsActivityModule_ProvideOrdersRepositoryFactory implements Factory<DispatchRepository> {
  private final DispatchDetailsActivityModule module;

  private final Provider<DispatchRetrofitService> dispatchRetrofitServiceProvider;

  // This converter lets the repository read error bodies of failed calls as ApiErrorResponse.
  private final Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider;

  public DispatchDetailsActivityModule_ProvideOrdersRepositoryFactory(DispatchDetailsActivityModule module, Provider<DispatchRetrofitService> dispatchRetrofitServiceProvider, Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider) {
    this.module = module;
    this.dispatchRetrofitServiceProvider = dispatchRetrofitServiceProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public DispatchRepository get() {
    // The service is resolved before the converter, and each get() resolves both again.
    return provideOrdersRepository(module, dispatchRetrofitServiceProvider.get(), responseBodyConverterProvider.get());
  }

  public static DispatchDetailsActivityModule_ProvideOrdersRepositoryFactory create(DispatchDetailsActivityModule module, Provider<DispatchRetrofitService> dispatchRetrofitServiceProvider, Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider) {
    return new DispatchDetailsActivityModule_ProvideOrdersRepositoryFactory(module, dispatchRetrofitServiceProvider, responseBodyConverterProvider);
  }

  public static DispatchRepository provideOrdersRepository(DispatchDetailsActivityModule instance, DispatchRetrofitService dispatchRetrofitService, Converter<ResponseBody,ApiErrorResponse> responseBodyConverter) {
    // A null repository from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOrdersRepository(dispatchRetrofitService, responseBodyConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
