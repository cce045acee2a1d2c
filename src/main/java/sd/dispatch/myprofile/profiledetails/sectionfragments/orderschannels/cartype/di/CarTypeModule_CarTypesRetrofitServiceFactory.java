/*
 * Dagger factory that yields the CarTypesRetrofitService proxy by handing a Retrofit from its
 * provider to CarTypeModule.carTypesRetrofitService. Each get resolves Retrofit again and asks the
 * module for a fresh service; the static helper throws a NullPointerException with a fixed message
 * if the module returns null.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sd.dispatch.data.cartypes.CarTypesRetrofitService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CarTypeModule_CarTypesRetrofitServiceFactory implements Factory<CarTypesRetrofitService> {
  private final CarTypeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CarTypeModule_CarTypesRetrofitServiceFactory(CarTypeModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarTypesRetrofitService get() {
    return carTypesRetrofitService(module, retrofitProvider.get());
  }

  public static CarTypeModule_CarTypesRetrofitServiceFactory create(CarTypeModule module, Provider<Retrofit> retrofitProvider) {
    return new CarTypeModule_CarTypesRetrofitServiceFactory(module, retrofitProvider);
  }

  // Callable with a Retrofit already in hand, bypassing the provider.
  public static CarTypesRetrofitService carTypesRetrofitService(CarTypeModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.carTypesRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
