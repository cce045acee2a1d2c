/*
 * Supplies a PendingDriverRetrofitService to Dagger by taking a Retrofit instance from its
 * provider and handing it to RegisterActivityModule, which builds the service.
 */
package sd.dispatch.pendingdrivers.register.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sd.dispatch.data.pendingdriver.PendingDriverRetrofitService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RegisterActivityModule_ProvidePendingDriverRetrofitServiceFactory implements Factory<PendingDriverRetrofitService> {
  private final RegisterActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RegisterActivityModule_ProvidePendingDriverRetrofitServiceFactory(RegisterActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PendingDriverRetrofitService get() {
    // A fresh Retrofit is requested from the provider on every get call, so any reuse of one
    // instance depends on how that provider was bound.
    return providePendingDriverRetrofitService(module, retrofitProvider.get());
  }

  public static RegisterActivityModule_ProvidePendingDriverRetrofitServiceFactory create(RegisterActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new RegisterActivityModule_ProvidePendingDriverRetrofitServiceFactory(module, retrofitProvider);
  }

  public static PendingDriverRetrofitService providePendingDriverRetrofitService(RegisterActivityModule instance, Retrofit retrofit) {
    // A null result from the module becomes a NullPointerException carrying the message below,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.providePendingDriverRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
