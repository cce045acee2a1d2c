/*
 * Turns a Retrofit instance into a DispatchRetrofitService. get() takes Retrofit from its provider
 * and asks the module's provideDispatchRetrofitService to build the service, refusing a null
 * result. Until get() is called, the factory only holds the module and the provider.
 */
package sd.dispatch.dispatches.details.multipointdispatch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sd.dispatch.data.dispatch.DispatchRetrofitService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MultiPointDispatchDetailsModule_ProvideDispatchRetrofitServiceFactory implements Factory<DispatchRetrofitService> {
  private final MultiPointDispatchDetailsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MultiPointDispatchDetailsModule_ProvideDispatchRetrofitServiceFactory(MultiPointDispatchDetailsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DispatchRetrofitService get() {
    // Retrofit is fetched on every call, not cached by this class.
    return provideDispatchRetrofitService(module, retrofitProvider.get());
  }

  public static MultiPointDispatchDetailsModule_ProvideDispatchRetrofitServiceFactory create(MultiPointDispatchDetailsModule module, Provider<Retrofit> retrofitProvider) {
    return new MultiPointDispatchDetailsModule_ProvideDispatchRetrofitServiceFactory(module, retrofitProvider);
  }

  public static DispatchRetrofitService provideDispatchRetrofitService(MultiPointDispatchDetailsModule instance, Retrofit retrofit) {
    // A null service from the module is rejected with the message below.
    return Preconditions.checkNotNull(instance.provideDispatchRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
