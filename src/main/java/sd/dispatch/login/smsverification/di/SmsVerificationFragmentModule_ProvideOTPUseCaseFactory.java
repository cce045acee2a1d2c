/*
 * Turns the module's OTP use case method into a Dagger Factory. Each get() takes a UsersRepository
 * from its provider and passes it to the module. The static create and provideOTPUseCase methods
 * let callers build the factory, or run the provision directly, without an existing instance.
 */
package sd.dispatch.login.smsverification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.user.OTPUseCase;
import sd.dispatch.domain.user.UsersRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SmsVerificationFragmentModule_ProvideOTPUseCaseFactory implements Factory<OTPUseCase> {
  private final SmsVerificationFragmentModule module;

  private final Provider<UsersRepository> usersRepositoryProvider;

  public SmsVerificationFragmentModule_ProvideOTPUseCaseFactory(SmsVerificationFragmentModule module, Provider<UsersRepository> usersRepositoryProvider) {
    this.module = module;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public OTPUseCase get() {
    // The repository is fetched on every call, so whether instances are shared depends on the
    // supplied provider, not on this factory.
    return provideOTPUseCase(module, usersRepositoryProvider.get());
  }

  public static SmsVerificationFragmentModule_ProvideOTPUseCaseFactory create(SmsVerificationFragmentModule module, Provider<UsersRepository> usersRepositoryProvider) {
    return new SmsVerificationFragmentModule_ProvideOTPUseCaseFactory(module, usersRepositoryProvider);
  }

  public static OTPUseCase provideOTPUseCase(SmsVerificationFragmentModule instance, UsersRepository usersRepository) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.provideOTPUseCase(usersRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
