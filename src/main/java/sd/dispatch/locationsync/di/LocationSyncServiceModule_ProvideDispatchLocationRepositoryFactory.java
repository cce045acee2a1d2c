/*
 * Produces the network-backed DispatchLocationRepository. get pulls a
 * DispatchLocationRetrofitService and an error-body converter from two providers and passes both
 * to LocationSyncServiceModule.provideDispatchLocationRepository, which builds a
 * DispatchLocationApiImpl. The static method lets the same null-checked call be made with
 * arguments already in hand.
 */
package sd.dispatch.locationsync.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.dispatchlocation.DispatchLocationRetrofitService;
import sd.dispatch.domain.dispatchlocation.DispatchLocationRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LocationSyncServiceModule_ProvideDispatchLocationRepositoryFactory implements Factory<DispatchLocationRepository> {
  private final LocationSyncServiceModule module;

  // Yields the endpoint interface that the repository calls.
  private final Provider<DispatchLocationRetrofitService> serviceProvider;

  // Converter from ResponseBody to ApiErrorResponse, passed straight through to the repository.
  private final Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

  public LocationSyncServiceModule_ProvideDispatchLocationRepositoryFactory(LocationSyncServiceModule module, Provider<DispatchLocationRetrofitService> serviceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public DispatchLocationRepository get() {
    // The service is fetched before the converter, and both are fetched on every call; the module
    // method constructs a new repository each time.
    return provideDispatchLocationRepository(module, serviceProvider.get(), responseBodyConverterProvider.get());
  }

  public static LocationSyncServiceModule_ProvideDispatchLocationRepositoryFactory create(LocationSyncServiceModule module, Provider<DispatchLocationRetrofitService> serviceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider) {
    return new LocationSyncServiceModule_ProvideDispatchLocationRepositoryFactory(module, serviceProvider, responseBodyConverterProvider);
  }

  public static DispatchLocationRepository provideDispatchLocationRepository(LocationSyncServiceModule instance, DispatchLocationRetrofitService service, Converter<ResponseBody, ApiErrorResponse> responseBodyConverter) {
    // A null repository from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDispatchLocationRepository(service, responseBodyConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
