/*
 * Turns a Retrofit from its provider into a DispatchLocationRetrofitService by way of
 * LocationSyncServiceModule.provideLocationRetrofitService, which calls retrofit.create.
 */
package sd.dispatch.locationsync.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sd.dispatch.data.dispatchlocation.DispatchLocationRetrofitService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LocationSyncServiceModule_ProvideLocationRetrofitServiceFactory implements Factory<DispatchLocationRetrofitService> {
  private final LocationSyncServiceModule module;

  // Queried on every get; whether one Retrofit is shared depends on that provider's scope, not on
  // this class.
  private final Provider<Retrofit> retrofitProvider;

  public LocationSyncServiceModule_ProvideLocationRetrofitServiceFactory(LocationSyncServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DispatchLocationRetrofitService get() {
    // Each get produces a new interface implementation from Retrofit, since the module calls
    // create again.
    return provideLocationRetrofitService(module, retrofitProvider.get());
  }

  public static LocationSyncServiceModule_ProvideLocationRetrofitServiceFactory create(LocationSyncServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new LocationSyncServiceModule_ProvideLocationRetrofitServiceFactory(module, retrofitProvider);
  }

  public static DispatchLocationRetrofitService provideLocationRetrofitService(LocationSyncServiceModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null binding.
    return Preconditions.checkNotNull(instance.provideLocationRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
