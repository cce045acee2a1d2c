/*
 * Provides the DispatchRetrofitService for the details screen from Retrofit, through a module
 * method named for orders. get() resolves Retrofit and calls the static
 * provideOrderRetrofitService, which rejects a null result. The orders repository factory consumes
 * this service.
 */
package sd.dispatch.dispatches.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sd.dispatch.data.dispatch.DispatchRetrofitService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchDetailsActivityModule_ProvideOrderRetrofitServiceFactory implements Factory<DispatchRetrofitService> {
  private final DispatchDetailsActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DispatchDetailsActivityModule_ProvideOrderRetrofitServiceFactory(DispatchDetailsActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DispatchRetrofitService get() {
    // Retrofit is fetched per call, and the factory holds no service instance.
    return provideOrderRetrofitService(module, retrofitProvider.get());
  }

  public static DispatchDetailsActivityModule_ProvideOrderRetrofitServiceFactory create(DispatchDetailsActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new DispatchDetailsActivityModule_ProvideOrderRetrofitServiceFactory(module, retrofitProvider);
  }

  public static DispatchRetrofitService provideOrderRetrofitService(DispatchDetailsActivityModule instance, Retrofit retrofit) {
    // A null service from the module throws with this message.
    return Preconditions.checkNotNull(instance.provideOrderRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
