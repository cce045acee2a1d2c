/*
 * Builds a DriversRepository for Dagger from a DriversRetrofitService and a converter from
 * ResponseBody to ApiErrorResponse, both drawn from providers. get hands them, with the module, to
 * the static provideDriversRepository, which calls HomeModule.provideDriversRepository and rejects
 * a null result. Nothing is stored apart from the module and the two providers.
 */
package sd.dispatch.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.drivers.DriversRetrofitService;
import sd.dispatch.domain.drivers.DriversRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HomeModule_ProvideDriversRepositoryFactory implements Factory<DriversRepository> {
  private final HomeModule module;

  private final Provider<DriversRetrofitService> serviceProvider;

  private final Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider;

  public HomeModule_ProvideDriversRepositoryFactory(HomeModule module, Provider<DriversRetrofitService> serviceProvider, Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public DriversRepository get() {
    // Both providers are resolved on every call, so whether the repository is shared depends on
    // their scoping and on the module method.
    return provideDriversRepository(module, serviceProvider.get(), responseBodyConverterProvider.get());
  }

  public static HomeModule_ProvideDriversRepositoryFactory create(HomeModule module, Provider<DriversRetrofitService> serviceProvider, Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider) {
    return new HomeModule_ProvideDriversRepositoryFactory(module, serviceProvider, responseBodyConverterProvider);
  }

  public static DriversRepository provideDriversRepository(HomeModule instance, DriversRetrofitService service, Converter<ResponseBody,ApiErrorResponse> responseBodyConverter) {
    // A null return from the module raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDriversRepository(service, responseBodyConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
