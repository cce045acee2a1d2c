/*
 * Supplies the MapRetrofitService by pulling Retrofit from its provider and calling the module,
 * which asks Retrofit.create for an implementation of that interface. The static helper checks the
 * module's result for null.
 */
package sd.dispatch.home.targetdestinations.pointpicker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sd.dispatch.data.map.MapRetrofitService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AddDestinationPointModule_ProvideMapRetrofitServiceFactory implements Factory<MapRetrofitService> {
  private final AddDestinationPointModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddDestinationPointModule_ProvideMapRetrofitServiceFactory(AddDestinationPointModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapRetrofitService get() {
    // Retrofit is fetched and create is called on every get; this class keeps no service instance.
    return provideMapRetrofitService(module, retrofitProvider.get());
  }

  public static AddDestinationPointModule_ProvideMapRetrofitServiceFactory create(AddDestinationPointModule module, Provider<Retrofit> retrofitProvider) {
    return new AddDestinationPointModule_ProvideMapRetrofitServiceFactory(module, retrofitProvider);
  }

  public static MapRetrofitService provideMapRetrofitService(AddDestinationPointModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMapRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
