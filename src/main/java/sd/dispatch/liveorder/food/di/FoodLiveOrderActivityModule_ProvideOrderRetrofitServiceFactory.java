/*
 * Supplies a DispatchRetrofitService by pulling a Retrofit from its provider and passing it to
 * FoodLiveOrderActivityModule.provideOrderRetrofitService. The instance get and the static helper
 * share one path, and the helper refuses a null result.
 */
package sd.dispatch.liveorder.food.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sd.dispatch.data.dispatch.DispatchRetrofitService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FoodLiveOrderActivityModule_ProvideOrderRetrofitServiceFactory implements Factory<DispatchRetrofitService> {
  private final FoodLiveOrderActivityModule module;

  // Read again on every get call, so whether one Retrofit is shared depends on that provider's own
  // scoping, not on this class.
  private final Provider<Retrofit> retrofitProvider;

  public FoodLiveOrderActivityModule_ProvideOrderRetrofitServiceFactory(FoodLiveOrderActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DispatchRetrofitService get() {
    return provideOrderRetrofitService(module, retrofitProvider.get());
  }

  public static FoodLiveOrderActivityModule_ProvideOrderRetrofitServiceFactory create(FoodLiveOrderActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new FoodLiveOrderActivityModule_ProvideOrderRetrofitServiceFactory(module, retrofitProvider);
  }

  public static DispatchRetrofitService provideOrderRetrofitService(FoodLiveOrderActivityModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException with this message rather than
    // reaching the consumer.
    return Preconditions.checkNotNull(instance.provideOrderRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
