/*
 * Supplies TargetDestinationsRepository instances from two providers: a Retrofit service and an
 * error-body converter. Both go to the module's provideTargetDestinationsRepository, which builds
 * a TargetDestinationApiImpl. get pulls both dependencies on each call, then the static helper
 * checks the module's result for null.
 */
package sd.dispatch.home.targetdestinations.di;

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
public final class AddDestinationModule_ProvideTargetDestinationsRepositoryFactory implements Factory<TargetDestinationsRepository> {
  private final AddDestinationModule module;

  private final Provider<TargetDestinationsRetrofitService> serviceProvider;

  // Converts a raw OkHttp response body into ApiErrorResponse. AddDestinationModule does not bind
  // it, so it has to be exposed by AppComponent.
  private final Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider;

  public AddDestinationModule_ProvideTargetDestinationsRepositoryFactory(AddDestinationModule module, Provider<TargetDestinationsRetrofitService> serviceProvider, Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public TargetDestinationsRepository get() {
    // The service is requested before the converter, matching the module method's parameter order.
    // Both are fetched anew on every get, so this class never caches a repository.
    return provideTargetDestinationsRepository(module, serviceProvider.get(), responseBodyConverterProvider.get());
  }

  public static AddDestinationModule_ProvideTargetDestinationsRepositoryFactory create(AddDestinationModule module, Provider<TargetDestinationsRetrofitService> serviceProvider, Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider) {
    return new AddDestinationModule_ProvideTargetDestinationsRepositoryFactory(module, serviceProvider, responseBodyConverterProvider);
  }

  public static TargetDestinationsRepository provideTargetDestinationsRepository(AddDestinationModule instance, TargetDestinationsRetrofitService service, Converter<ResponseBody,ApiErrorResponse> responseBodyConverter) {
    // A null from the module raises a NullPointerException with this message rather than passing
    // null on to the use case factory.
    return Preconditions.checkNotNull(instance.provideTargetDestinationsRepository(service, responseBodyConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
