/*
 * Supplies MapRepository instances from two providers: a MapRetrofitService and an error-body
 * converter. Both go to the module's provideMapRepository, which builds a MapApiImpl. get fetches
 * both on each call, and the static helper rejects a null result.
 */
package sd.dispatch.home.targetdestinations.pointpicker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.map.MapRetrofitService;
import sd.dispatch.domain.map.MapRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AddDestinationPointModule_ProvideMapRepositoryFactory implements Factory<MapRepository> {
  private final AddDestinationPointModule module;

  private final Provider<MapRetrofitService> serviceProvider;

  // Converts an error response body into ApiErrorResponse. It is bound outside
  // AddDestinationPointModule, so it reaches this factory from AppComponent.
  private final Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider;

  public AddDestinationPointModule_ProvideMapRepositoryFactory(AddDestinationPointModule module, Provider<MapRetrofitService> serviceProvider, Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public MapRepository get() {
    // Service first, converter second, matching the module method's parameter order; nothing is
    // cached here.
    return provideMapRepository(module, serviceProvider.get(), responseBodyConverterProvider.get());
  }

  public static AddDestinationPointModule_ProvideMapRepositoryFactory create(AddDestinationPointModule module, Provider<MapRetrofitService> serviceProvider, Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider) {
    return new AddDestinationPointModule_ProvideMapRepositoryFactory(module, serviceProvider, responseBodyConverterProvider);
  }

  public static MapRepository provideMapRepository(AddDestinationPointModule instance, MapRetrofitService service, Converter<ResponseBody,ApiErrorResponse> responseBodyConverter) {
    // A null repository fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMapRepository(service, responseBodyConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
