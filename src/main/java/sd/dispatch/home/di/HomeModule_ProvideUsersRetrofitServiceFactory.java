/*
 * Produces a UsersRetrofitService for Dagger by passing the Retrofit instance from
 * retrofitProvider to HomeModule.provideUsersRetrofitService. get resolves the provider on every
 * call and caches nothing.
 */
package sd.dispatch.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sd.dispatch.data.user.UsersRetrofitService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HomeModule_ProvideUsersRetrofitServiceFactory implements Factory<UsersRetrofitService> {
  private final HomeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvideUsersRetrofitServiceFactory(HomeModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UsersRetrofitService get() {
    return provideUsersRetrofitService(module, retrofitProvider.get());
  }

  public static HomeModule_ProvideUsersRetrofitServiceFactory create(HomeModule module, Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvideUsersRetrofitServiceFactory(module, retrofitProvider);
  }

  // Can be called without a factory instance when a Retrofit object is already at hand.
  public static UsersRetrofitService provideUsersRetrofitService(HomeModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException with the given message if the module returns null,
    // so callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideUsersRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
