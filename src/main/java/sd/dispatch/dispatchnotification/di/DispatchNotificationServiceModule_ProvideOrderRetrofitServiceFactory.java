/*
 * Dagger factory that produces a DispatchRetrofitService from the shared Retrofit instance via the
 * module's provideOrderRetrofitService. get fetches Retrofit from its provider on each call and
 * delegates to the static helper, which enforces a non-null result.
 */
package sd.dispatch.dispatchnotification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sd.dispatch.data.dispatch.DispatchRetrofitService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchNotificationServiceModule_ProvideOrderRetrofitServiceFactory implements Factory<DispatchRetrofitService> {
  private final DispatchNotificationServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DispatchNotificationServiceModule_ProvideOrderRetrofitServiceFactory(DispatchNotificationServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DispatchRetrofitService get() {
    // The module instance is held from construction; only Retrofit is looked up at call time.
    return provideOrderRetrofitService(module, retrofitProvider.get());
  }

  public static DispatchNotificationServiceModule_ProvideOrderRetrofitServiceFactory create(DispatchNotificationServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DispatchNotificationServiceModule_ProvideOrderRetrofitServiceFactory(module, retrofitProvider);
  }

  public static DispatchRetrofitService provideOrderRetrofitService(DispatchNotificationServiceModule instance, Retrofit retrofit) {
    // Null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOrderRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
