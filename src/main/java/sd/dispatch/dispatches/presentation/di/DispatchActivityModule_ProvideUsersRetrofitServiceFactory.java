/*
 * Dagger factory that turns the shared Retrofit instance into a UsersRetrofitService by calling
 * the module's provide method. get looks up Retrofit from its provider on each call, and the
 * static helper lets component code call the module without holding a factory.
 */
package sd.dispatch.dispatches.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sd.dispatch.data.user.UsersRetrofitService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchActivityModule_ProvideUsersRetrofitServiceFactory implements Factory<UsersRetrofitService> {
  private final DispatchActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DispatchActivityModule_ProvideUsersRetrofitServiceFactory(DispatchActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UsersRetrofitService get() {
    return provideUsersRetrofitService(module, retrofitProvider.get());
  }

  public static DispatchActivityModule_ProvideUsersRetrofitServiceFactory create(DispatchActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new DispatchActivityModule_ProvideUsersRetrofitServiceFactory(module, retrofitProvider);
  }

  public static UsersRetrofitService provideUsersRetrofitService(DispatchActivityModule instance, Retrofit retrofit) {
    // A null service from the module triggers a NullPointerException carrying this message instead
    // of being injected.
    return Preconditions.checkNotNull(instance.provideUsersRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
