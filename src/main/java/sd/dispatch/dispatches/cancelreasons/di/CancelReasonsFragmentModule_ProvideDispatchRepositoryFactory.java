/*
 * Builds a DispatchRepository from a Retrofit-backed DispatchRetrofitService and a converter that
 * turns error response bodies into ApiErrorResponse. get() resolves both providers and calls the
 * static provideDispatchRepository, which delegates to the module and rejects a null result. The
 * three use-case factories in this package take their repository from this binding.
 */
package sd.dispatch.dispatches.cancelreasons.di;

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
public final class CancelReasonsFragmentModule_ProvideDispatchRepositoryFactory implements Factory<DispatchRepository> {
  private final CancelReasonsFragmentModule module;

  private final Provider<DispatchRetrofitService> dispatchRetrofitServiceProvider;

  // The converter turns a raw OkHttp ResponseBody into ApiErrorResponse, so the repository can
  // read error bodies from failed calls.
  private final Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider;

  public CancelReasonsFragmentModule_ProvideDispatchRepositoryFactory(CancelReasonsFragmentModule module, Provider<DispatchRetrofitService> dispatchRetrofitServiceProvider, Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider) {
    this.module = module;
    this.dispatchRetrofitServiceProvider = dispatchRetrofitServiceProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public DispatchRepository get() {
    // The service is resolved before the converter. Each get() resolves both again and asks the
    // module for a repository.
    return provideDispatchRepository(module, dispatchRetrofitServiceProvider.get(), responseBodyConverterProvider.get());
  }

  public static CancelReasonsFragmentModule_ProvideDispatchRepositoryFactory create(CancelReasonsFragmentModule module, Provider<DispatchRetrofitService> dispatchRetrofitServiceProvider, Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider) {
    return new CancelReasonsFragmentModule_ProvideDispatchRepositoryFactory(module, dispatchRetrofitServiceProvider, responseBodyConverterProvider);
  }

  public static DispatchRepository provideDispatchRepository(CancelReasonsFragmentModule instance, DispatchRetrofitService dispatchRetrofitService, Converter<ResponseBody,ApiErrorResponse> responseBodyConverter) {
    // Null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDispatchRepository(dispatchRetrofitService, responseBodyConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
