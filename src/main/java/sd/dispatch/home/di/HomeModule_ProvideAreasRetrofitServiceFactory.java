/*
 * Produces an AreasRetrofitService for Dagger by passing the Retrofit instance from
 * retrofitProvider to HomeModule.provideAreasRetrofitService. get resolves the provider on every
 * call and caches nothing.
 */
package sd.dispatch.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sd.dispatch.data.areas.AreasRetrofitService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HomeModule_ProvideAreasRetrofitServiceFactory implements Factory<AreasRetrofitService> {
  private final HomeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvideAreasRetrofitServiceFactory(HomeModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AreasRetrofitService get() {
    return provideAreasRetrofitService(module, retrofitProvider.get());
  }

  public static HomeModule_ProvideAreasRetrofitServiceFactory create(HomeModule module, Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvideAreasRetrofitServiceFactory(module, retrofitProvider);
  }

  // Can be called without a factory instance when a Retrofit object is already at hand.
  public static AreasRetrofitService provideAreasRetrofitService(HomeModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException with the given message if the module returns null,
    // so callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideAreasRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
