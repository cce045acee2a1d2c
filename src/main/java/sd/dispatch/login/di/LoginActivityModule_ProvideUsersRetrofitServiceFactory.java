/*
 * Turns the app's Retrofit instance into a UsersRetrofitService via
 * LoginActivityModule.provideUsersRetrofitService, and refuses a null result.
 */
package sd.dispatch.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sd.dispatch.data.user.UsersRetrofitService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LoginActivityModule_ProvideUsersRetrofitServiceFactory implements Factory<UsersRetrofitService> {
  private final LoginActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginActivityModule_ProvideUsersRetrofitServiceFactory(LoginActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UsersRetrofitService get() {
    // Each get makes a fresh Retrofit.create call, so each result is a new implementation unless
    // the caller caches this factory.
    return provideUsersRetrofitService(module, retrofitProvider.get());
  }

  public static LoginActivityModule_ProvideUsersRetrofitServiceFactory create(LoginActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new LoginActivityModule_ProvideUsersRetrofitServiceFactory(module, retrofitProvider);
  }

  // Static form for callers that already hold a Retrofit instance.
  public static UsersRetrofitService provideUsersRetrofitService(LoginActivityModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideUsersRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
