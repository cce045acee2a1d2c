/*
 * Dagger factory producing the CarTypesRepository for the order channels chain via
 * OrdersChannelsModule.provideCarTypesRepository. get resolves the Retrofit service provider and
 * then the converter provider on each call and delegates to the static helper, so a new
 * CarTypesApiImpl comes back each time unless a caller above keeps one. The helper throws a
 * NullPointerException with a fixed message when the module method returns null. It mirrors the
 * CarTypeModule repository factory but is bound to a different module class, so the two cannot be
 * swapped.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import sd.dispatch.data.cartypes.CarTypesRetrofitService;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.domain.cartypes.CarTypesRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OrdersChannelsModule_ProvideCarTypesRepositoryFactory implements Factory<CarTypesRepository> {
  private final OrdersChannelsModule module;

  private final Provider<CarTypesRetrofitService> carTypesRetrofitServiceProvider;

  // Supplies the converter that turns error bodies into ApiErrorResponse for the repository.
  private final Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

  public OrdersChannelsModule_ProvideCarTypesRepositoryFactory(OrdersChannelsModule module, Provider<CarTypesRetrofitService> carTypesRetrofitServiceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider) {
    this.module = module;
    this.carTypesRetrofitServiceProvider = carTypesRetrofitServiceProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public CarTypesRepository get() {
    return provideCarTypesRepository(module, carTypesRetrofitServiceProvider.get(), responseBodyConverterProvider.get());
  }

  // Stores the module and both providers; neither provider is called until get.
  public static OrdersChannelsModule_ProvideCarTypesRepositoryFactory create(OrdersChannelsModule module, Provider<CarTypesRetrofitService> carTypesRetrofitServiceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider) {
    return new OrdersChannelsModule_ProvideCarTypesRepositoryFactory(module, carTypesRetrofitServiceProvider, responseBodyConverterProvider);
  }

  // Can be called directly when the service and converter are already available.
  public static CarTypesRepository provideCarTypesRepository(OrdersChannelsModule instance, CarTypesRetrofitService carTypesRetrofitService, Converter<ResponseBody, ApiErrorResponse> responseBodyConverter) {
    return Preconditions.checkNotNull(instance.provideCarTypesRepository(carTypesRetrofitService, responseBodyConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
