/*
 * Produces a DriversRetrofitService for Dagger by giving the Retrofit instance from
 * retrofitProvider to HomeModule.provideDriversRetrofitService; get repeats this on every call and
 * keeps no result.
 */
package sd.dispatch.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sd.dispatch.data.drivers.DriversRetrofitService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HomeModule_ProvideDriversRetrofitServiceFactory implements Factory<DriversRetrofitService> {
  private final HomeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvideDriversRetrofitServiceFactory(HomeModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DriversRetrofitService get() {
    return provideDriversRetrofitService(module, retrofitProvider.get());
  }

  public static HomeModule_ProvideDriversRetrofitServiceFactory create(HomeModule module, Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvideDriversRetrofitServiceFactory(module, retrofitProvider);
  }

  // Public and static, so the module method can be invoked with an existing Retrofit object and no
  // factory instance.
  public static DriversRetrofitService provideDriversRetrofitService(HomeModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDriversRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
