/*
 * Dagger factory that creates the CarTypesRetrofitService for the order channels chain by passing
 * a Retrofit from its provider to OrdersChannelsModule.provideCarTypesRetrofitService. Every get
 * resolves Retrofit anew and returns a new proxy; a null from the module method triggers a
 * NullPointerException in the static helper.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sd.dispatch.data.cartypes.CarTypesRetrofitService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OrdersChannelsModule_ProvideCarTypesRetrofitServiceFactory implements Factory<CarTypesRetrofitService> {
  private final OrdersChannelsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrdersChannelsModule_ProvideCarTypesRetrofitServiceFactory(OrdersChannelsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarTypesRetrofitService get() {
    return provideCarTypesRetrofitService(module, retrofitProvider.get());
  }

  // Keeps references only; Retrofit is not resolved here.
  public static OrdersChannelsModule_ProvideCarTypesRetrofitServiceFactory create(OrdersChannelsModule module, Provider<Retrofit> retrofitProvider) {
    return new OrdersChannelsModule_ProvideCarTypesRetrofitServiceFactory(module, retrofitProvider);
  }

  public static CarTypesRetrofitService provideCarTypesRetrofitService(OrdersChannelsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCarTypesRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
