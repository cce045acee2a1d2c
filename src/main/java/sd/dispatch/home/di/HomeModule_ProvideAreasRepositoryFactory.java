/*
 * Builds an AreasRepository for Dagger by handing an AreasRetrofitService and an error-body
 * converter to HomeModule.provideAreasRepository. get pulls both dependencies from their providers
 * on every call and passes them, with the module, to the static provideAreasRepository, which
 * rejects a null result. No instance is cached here, so any reuse depends on the providers and the
 * module method.
 */
package sd.dispatch.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import sd.dispatch.data.areas.AreasRetrofitService;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.domain.areas.AreasRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HomeModule_ProvideAreasRepositoryFactory implements Factory<AreasRepository> {
  private final HomeModule module;

  private final Provider<AreasRetrofitService> serviceProvider;

  private final Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider;

  public HomeModule_ProvideAreasRepositoryFactory(HomeModule module, Provider<AreasRetrofitService> serviceProvider, Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public AreasRepository get() {
    // Each call resolves both providers again, so two calls may yield two different repositories.
    return provideAreasRepository(module, serviceProvider.get(), responseBodyConverterProvider.get());
  }

  public static HomeModule_ProvideAreasRepositoryFactory create(HomeModule module, Provider<AreasRetrofitService> serviceProvider, Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider) {
    return new HomeModule_ProvideAreasRepositoryFactory(module, serviceProvider, responseBodyConverterProvider);
  }

  public static AreasRepository provideAreasRepository(HomeModule instance, AreasRetrofitService service, Converter<ResponseBody,ApiErrorResponse> responseBodyConverter) {
    // A null from the module method throws NullPointerException with this message instead of
    // entering the graph.
    return Preconditions.checkNotNull(instance.provideAreasRepository(service, responseBodyConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
