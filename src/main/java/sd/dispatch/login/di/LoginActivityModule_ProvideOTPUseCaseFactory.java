/*
 * Builds an OTPUseCase from the users-repository provider through
 * LoginActivityModule.provideOTPUseCase, and rejects a null result.
 */
package sd.dispatch.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.user.OTPUseCase;
import sd.dispatch.domain.user.UsersRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LoginActivityModule_ProvideOTPUseCaseFactory implements Factory<OTPUseCase> {
  private final LoginActivityModule module;

  private final Provider<UsersRepository> usersRepositoryProvider;

  public LoginActivityModule_ProvideOTPUseCaseFactory(LoginActivityModule module, Provider<UsersRepository> usersRepositoryProvider) {
    this.module = module;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public OTPUseCase get() {
    // The repository is fetched on each call and a new use case wraps it, so sharing one use case
    // depends on the caller caching this factory.
    return provideOTPUseCase(module, usersRepositoryProvider.get());
  }

  public static LoginActivityModule_ProvideOTPUseCaseFactory create(LoginActivityModule module, Provider<UsersRepository> usersRepositoryProvider) {
    return new LoginActivityModule_ProvideOTPUseCaseFactory(module, usersRepositoryProvider);
  }

  // Static form for callers that already hold a repository; the null check still applies.
  public static OTPUseCase provideOTPUseCase(LoginActivityModule instance, UsersRepository usersRepository) {
    return Preconditions.checkNotNull(instance.provideOTPUseCase(usersRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
