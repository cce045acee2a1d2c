/*
 * Supplies the TargetDestinationsRetrofitService by taking a Retrofit instance from its provider
 * and calling the module method. That method uses Retrofit.create to build an implementation of
 * the service interface. The static helper adds a null check on the module's result.
 */
package sd.dispatch.home.targetdestinations.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sd.dispatch.data.targetdestinations.TargetDestinationsRetrofitService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AddDestinationModule_ProvideTargetDestinationsRetrofitServiceFactory implements Factory<TargetDestinationsRetrofitService> {
  private final AddDestinationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddDestinationModule_ProvideTargetDestinationsRetrofitServiceFactory(AddDestinationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TargetDestinationsRetrofitService get() {
    // Each get fetches Retrofit and calls retrofit.create again, producing a new service object
    // unless the component caches this factory's output.
    return provideTargetDestinationsRetrofitService(module, retrofitProvider.get());
  }

  public static AddDestinationModule_ProvideTargetDestinationsRetrofitServiceFactory create(AddDestinationModule module, Provider<Retrofit> retrofitProvider) {
    return new AddDestinationModule_ProvideTargetDestinationsRetrofitServiceFactory(module, retrofitProvider);
  }

  public static TargetDestinationsRetrofitService provideTargetDestinationsRetrofitService(AddDestinationModule instance, Retrofit retrofit) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideTargetDestinationsRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
