/*
 * Builds a LoginUseCase by reading the repository provider and calling
 * SmsVerificationFragmentModule.provideLoginUseCase. It fails with a NullPointerException if that
 * call returns null.
 */
package sd.dispatch.login.smsverification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.user.LoginUseCase;
import sd.dispatch.domain.user.UsersRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SmsVerificationFragmentModule_ProvideLoginUseCaseFactory implements Factory<LoginUseCase> {
  private final SmsVerificationFragmentModule module;

  private final Provider<UsersRepository> usersRepositoryProvider;

  public SmsVerificationFragmentModule_ProvideLoginUseCaseFactory(SmsVerificationFragmentModule module, Provider<UsersRepository> usersRepositoryProvider) {
    this.module = module;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    // Reads the repository provider on each call. With the component's cached provider the same
    // repository comes back every time, but a new use case is built here unless this factory is
    // itself cached.
    return provideLoginUseCase(module, usersRepositoryProvider.get());
  }

  public static SmsVerificationFragmentModule_ProvideLoginUseCaseFactory create(SmsVerificationFragmentModule module, Provider<UsersRepository> usersRepositoryProvider) {
    return new SmsVerificationFragmentModule_ProvideLoginUseCaseFactory(module, usersRepositoryProvider);
  }

  // Static form for callers that already hold a repository; the null check still applies.
  public static LoginUseCase provideLoginUseCase(SmsVerificationFragmentModule instance, UsersRepository usersRepository) {
    return Preconditions.checkNotNull(instance.provideLoginUseCase(usersRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
