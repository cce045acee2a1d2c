/*
 * Produces the Retrofit-backed users service. get() obtains a Retrofit instance from its provider,
 * asks the module to build UsersRetrofitService from it and rejects a null result.
 */
package sd.dispatch.login.smsverification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sd.dispatch.data.user.UsersRetrofitService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SmsVerificationFragmentModule_ProvideUsersRetrofitServiceFactory implements Factory<UsersRetrofitService> {
  private final SmsVerificationFragmentModule module;

  // Queried on every get(), so whether one Retrofit client is shared depends on how this provider
  // is set up.
  private final Provider<Retrofit> retrofitProvider;

  public SmsVerificationFragmentModule_ProvideUsersRetrofitServiceFactory(SmsVerificationFragmentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UsersRetrofitService get() {
    return provideUsersRetrofitService(module, retrofitProvider.get());
  }

  public static SmsVerificationFragmentModule_ProvideUsersRetrofitServiceFactory create(SmsVerificationFragmentModule module, Provider<Retrofit> retrofitProvider) {
    return new SmsVerificationFragmentModule_ProvideUsersRetrofitServiceFactory(module, retrofitProvider);
  }

  public static UsersRetrofitService provideUsersRetrofitService(SmsVerificationFragmentModule instance, Retrofit retrofit) {
    // The module's return value is checked; null throws NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideUsersRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
