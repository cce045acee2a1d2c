/*
 * Builds the DispatchRetrofitService from a Retrofit instance through the module's provider
 * method. get() resolves the Retrofit provider and calls the static
 * provideDispatchRetrofitService, which rejects a null result. The repository factory in this
 * package consumes the service.
 */
package sd.dispatch.dispatches.cancelreasons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sd.dispatch.data.dispatch.DispatchRetrofitService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CancelReasonsFragmentModule_ProvideDispatchRetrofitServiceFactory implements Factory<DispatchRetrofitService> {
  private final CancelReasonsFragmentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CancelReasonsFragmentModule_ProvideDispatchRetrofitServiceFactory(CancelReasonsFragmentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DispatchRetrofitService get() {
    // Retrofit is taken from its provider on each call, so its configuration, such as the base URL
    // and converters, comes from whoever binds Retrofit.
    return provideDispatchRetrofitService(module, retrofitProvider.get());
  }

  public static CancelReasonsFragmentModule_ProvideDispatchRetrofitServiceFactory create(CancelReasonsFragmentModule module, Provider<Retrofit> retrofitProvider) {
    return new CancelReasonsFragmentModule_ProvideDispatchRetrofitServiceFactory(module, retrofitProvider);
  }

  public static DispatchRetrofitService provideDispatchRetrofitService(CancelReasonsFragmentModule instance, Retrofit retrofit) {
    // A null service from the module throws here.
    return Preconditions.checkNotNull(instance.provideDispatchRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
