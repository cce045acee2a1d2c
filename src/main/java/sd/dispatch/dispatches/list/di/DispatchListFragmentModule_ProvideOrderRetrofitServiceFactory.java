/*
 * Supplies DispatchRetrofitService by taking Retrofit from its provider on each get call and
 * passing it to the module's provideOrderRetrofitService, which calls retrofit.create. Each call
 * creates a new service object, and a null result becomes a NullPointerException with the shown
 * message.
 */
package sd.dispatch.dispatches.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sd.dispatch.data.dispatch.DispatchRetrofitService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchListFragmentModule_ProvideOrderRetrofitServiceFactory implements Factory<DispatchRetrofitService> {
  private final DispatchListFragmentModule module;

  // The Retrofit instance's own configuration decides the base URL and converters the created
  // service uses.
  private final Provider<Retrofit> retrofitProvider;

  public DispatchListFragmentModule_ProvideOrderRetrofitServiceFactory(DispatchListFragmentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DispatchRetrofitService get() {
    return provideOrderRetrofitService(module, retrofitProvider.get());
  }

  public static DispatchListFragmentModule_ProvideOrderRetrofitServiceFactory create(DispatchListFragmentModule module, Provider<Retrofit> retrofitProvider) {
    return new DispatchListFragmentModule_ProvideOrderRetrofitServiceFactory(module, retrofitProvider);
  }

  public static DispatchRetrofitService provideOrderRetrofitService(DispatchListFragmentModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideOrderRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
