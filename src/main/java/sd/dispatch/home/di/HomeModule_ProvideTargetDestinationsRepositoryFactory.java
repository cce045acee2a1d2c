/*
 * Builds a TargetDestinationsRepository for Dagger from a TargetDestinationsRetrofitService and a
 * converter from ResponseBody to ApiErrorResponse, both taken from providers. get hands them, with
 * the module, to the static provideTargetDestinationsRepository, which calls
 * HomeModule.provideTargetDestinationsRepository and rejects a null result. The repository
 * produced here is what the factories for the get-active and cancel target destination use cases
 * expect from their repository provider.
 */
package sd.dispatch.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.targetdestinations.TargetDestinationsRetrofitService;
import sd.dispatch.domain.targetdestinations.TargetDestinationsRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HomeModule_ProvideTargetDestinationsRepositoryFactory implements Factory<TargetDestinationsRepository> {
  private final HomeModule module;

  private final Provider<TargetDestinationsRetrofitService> serviceProvider;

  private final Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider;

  public HomeModule_ProvideTargetDestinationsRepositoryFactory(HomeModule module, Provider<TargetDestinationsRetrofitService> serviceProvider, Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public TargetDestinationsRepository get() {
    // Both providers are resolved again on every call, so whether one repository is shared depends
    // on their scoping and on the module method, not on this class.
    return provideTargetDestinationsRepository(module, serviceProvider.get(), responseBodyConverterProvider.get());
  }

  public static HomeModule_ProvideTargetDestinationsRepositoryFactory create(HomeModule module, Provider<TargetDestinationsRetrofitService> serviceProvider, Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider) {
    return new HomeModule_ProvideTargetDestinationsRepositoryFactory(module, serviceProvider, responseBodyConverterProvider);
  }

  public static TargetDestinationsRepository provideTargetDestinationsRepository(HomeModule instance, TargetDestinationsRetrofitService service, Converter<ResponseBody,ApiErrorResponse> responseBodyConverter) {
    // A null return from the module raises NullPointerException with this message instead of
    // reaching the use cases.
    return Preconditions.checkNotNull(instance.provideTargetDestinationsRepository(service, responseBodyConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
