/*
 * Supplies DispatchRepository by passing a DispatchRetrofitService and an error-body converter,
 * taken from two providers, to the module's provideOrdersRepository, which wraps them in a
 * DispatchApiImpl. get asks both providers on every call, service first and then converter, and
 * each call yields a new repository. The static method rejects a null result.
 */
package sd.dispatch.dispatches.list.di;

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
public final class DispatchListFragmentModule_ProvideOrdersRepositoryFactory implements Factory<DispatchRepository> {
  private final DispatchListFragmentModule module;

  private final Provider<DispatchRetrofitService> dispatchRetrofitServiceProvider;

  // Turns a raw ResponseBody into an ApiErrorResponse; it is handed to DispatchApiImpl alongside
  // the service.
  private final Provider<Converter<ResponseBody, ApiErrorResponse>> errorBodyConverterProvider;

  public DispatchListFragmentModule_ProvideOrdersRepositoryFactory(DispatchListFragmentModule module, Provider<DispatchRetrofitService> dispatchRetrofitServiceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> errorBodyConverterProvider) {
    this.module = module;
    this.dispatchRetrofitServiceProvider = dispatchRetrofitServiceProvider;
    this.errorBodyConverterProvider = errorBodyConverterProvider;
  }

  @Override
  public DispatchRepository get() {
    return provideOrdersRepository(module, dispatchRetrofitServiceProvider.get(), errorBodyConverterProvider.get());
  }

  public static DispatchListFragmentModule_ProvideOrdersRepositoryFactory create(DispatchListFragmentModule module, Provider<DispatchRetrofitService> dispatchRetrofitServiceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> errorBodyConverterProvider) {
    return new DispatchListFragmentModule_ProvideOrdersRepositoryFactory(module, dispatchRetrofitServiceProvider, errorBodyConverterProvider);
  }

  public static DispatchRepository provideOrdersRepository(DispatchListFragmentModule instance, DispatchRetrofitService dispatchRetrofitService, Converter<ResponseBody, ApiErrorResponse> errorBodyConverter) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideOrdersRepository(dispatchRetrofitService, errorBodyConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
