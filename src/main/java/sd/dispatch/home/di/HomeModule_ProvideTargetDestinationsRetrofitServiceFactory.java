/*
 * Produces a TargetDestinationsRetrofitService for Dagger by giving the Retrofit instance from
 * retrofitProvider to HomeModule.provideTargetDestinationsRetrofitService. get repeats this on
 * every call and keeps no result of its own.
 */
package sd.dispatch.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sd.dispatch.data.targetdestinations.TargetDestinationsRetrofitService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HomeModule_ProvideTargetDestinationsRetrofitServiceFactory implements Factory<TargetDestinationsRetrofitService> {
  private final HomeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvideTargetDestinationsRetrofitServiceFactory(HomeModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TargetDestinationsRetrofitService get() {
    return provideTargetDestinationsRetrofitService(module, retrofitProvider.get());
  }

  public static HomeModule_ProvideTargetDestinationsRetrofitServiceFactory create(HomeModule module, Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvideTargetDestinationsRetrofitServiceFactory(module, retrofitProvider);
  }

  // Public and static, so the module method can be called with a Retrofit object already in hand
  // and no factory instance.
  public static TargetDestinationsRetrofitService provideTargetDestinationsRetrofitService(HomeModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTargetDestinationsRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
