/*
 * Builds a DispatchRepository by delegating to
 * FoodLiveOrderActivityModule.provideOrdersRepository. Its inputs are a DispatchRetrofitService
 * and a converter that turns response bodies into ApiErrorResponse values, both drawn from
 * providers. The instance get path and the static path end in the same null-checked call, so a
 * caller that already holds the arguments can skip the providers.
 */
package sd.dispatch.liveorder.food.di;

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
public final class FoodLiveOrderActivityModule_ProvideOrdersRepositoryFactory implements Factory<DispatchRepository> {
  private final FoodLiveOrderActivityModule module;

  private final Provider<DispatchRetrofitService> dispatchRetrofitServiceProvider;

  // Converter from raw ResponseBody to ApiErrorResponse, handed to the repository unchanged.
  private final Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

  public FoodLiveOrderActivityModule_ProvideOrdersRepositoryFactory(FoodLiveOrderActivityModule module, Provider<DispatchRetrofitService> dispatchRetrofitServiceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider) {
    this.module = module;
    this.dispatchRetrofitServiceProvider = dispatchRetrofitServiceProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public DispatchRepository get() {
    // Both providers are queried on each call, the service first and then the converter; this
    // factory caches nothing itself.
    return provideOrdersRepository(module, dispatchRetrofitServiceProvider.get(), responseBodyConverterProvider.get());
  }

  public static FoodLiveOrderActivityModule_ProvideOrdersRepositoryFactory create(FoodLiveOrderActivityModule module, Provider<DispatchRetrofitService> dispatchRetrofitServiceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider) {
    return new FoodLiveOrderActivityModule_ProvideOrdersRepositoryFactory(module, dispatchRetrofitServiceProvider, responseBodyConverterProvider);
  }

  public static DispatchRepository provideOrdersRepository(FoodLiveOrderActivityModule instance, DispatchRetrofitService dispatchRetrofitService, Converter<ResponseBody, ApiErrorResponse> responseBodyConverter) {
    // Throws NullPointerException with this message if the module returns null, so a
    // DispatchRepository obtained here is never null.
    return Preconditions.checkNotNull(instance.provideOrdersRepository(dispatchRetrofitService, responseBodyConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
