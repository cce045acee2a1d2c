/*
 * Dagger factory producing a CarTypesRepository through CarTypeModule.carTypesRepository, given a
 * Retrofit service provider and an error body converter provider. get resolves both providers each
 * time it is called and delegates to the static helper, so every call yields a new CarTypesApiImpl
 * unless something above this factory keeps one. The helper throws a NullPointerException with a
 * fixed message if the module method returns null.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype.di;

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
public final class CarTypeModule_CarTypesRepositoryFactory implements Factory<CarTypesRepository> {
  private final CarTypeModule module;

  private final Provider<CarTypesRetrofitService> carTypesRetrofitServiceProvider;

  // Passed through untouched; this factory does not inspect the converter it supplies.
  private final Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

  public CarTypeModule_CarTypesRepositoryFactory(CarTypeModule module, Provider<CarTypesRetrofitService> carTypesRetrofitServiceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider) {
    this.module = module;
    this.carTypesRetrofitServiceProvider = carTypesRetrofitServiceProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public CarTypesRepository get() {
    // The service provider is resolved before the converter, matching the module method's
    // parameter order.
    return carTypesRepository(module, carTypesRetrofitServiceProvider.get(), responseBodyConverterProvider.get());
  }

  // Only keeps references; neither provider is called here.
  public static CarTypeModule_CarTypesRepositoryFactory create(CarTypeModule module, Provider<CarTypesRetrofitService> carTypesRetrofitServiceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider) {
    return new CarTypeModule_CarTypesRepositoryFactory(module, carTypesRetrofitServiceProvider, responseBodyConverterProvider);
  }

  // Lets callers that already hold a service and converter skip the providers.
  public static CarTypesRepository carTypesRepository(CarTypeModule instance, CarTypesRetrofitService carTypesRetrofitService, Converter<ResponseBody, ApiErrorResponse> responseBodyConverter) {
    return Preconditions.checkNotNull(instance.carTypesRepository(carTypesRetrofitService, responseBodyConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
