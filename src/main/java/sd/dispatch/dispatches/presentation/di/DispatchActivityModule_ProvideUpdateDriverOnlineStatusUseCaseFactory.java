/*
 * Dagger factory that builds an UpdateDriverOnlineStatusUseCase. On each get it fetches a
 * UsersRepository from the injected provider. It forwards that repository, with the module held
 * since construction, to the module's provide method via the static helper.
 */
package sd.dispatch.dispatches.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.user.UpdateDriverOnlineStatusUseCase;
import sd.dispatch.domain.user.UsersRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchActivityModule_ProvideUpdateDriverOnlineStatusUseCaseFactory implements Factory<UpdateDriverOnlineStatusUseCase> {
  private final DispatchActivityModule module;

  private final Provider<UsersRepository> usersRepositoryProvider;

  public DispatchActivityModule_ProvideUpdateDriverOnlineStatusUseCaseFactory(DispatchActivityModule module, Provider<UsersRepository> usersRepositoryProvider) {
    this.module = module;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public UpdateDriverOnlineStatusUseCase get() {
    // The repository is resolved per call rather than at construction, so the scoping of the
    // repository binding decides whether instances are shared.
    return provideUpdateDriverOnlineStatusUseCase(module, usersRepositoryProvider.get());
  }

  public static DispatchActivityModule_ProvideUpdateDriverOnlineStatusUseCaseFactory create(DispatchActivityModule module, Provider<UsersRepository> usersRepositoryProvider) {
    return new DispatchActivityModule_ProvideUpdateDriverOnlineStatusUseCaseFactory(module, usersRepositoryProvider);
  }

  public static UpdateDriverOnlineStatusUseCase provideUpdateDriverOnlineStatusUseCase(DispatchActivityModule instance, UsersRepository usersRepository) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideUpdateDriverOnlineStatusUseCase(usersRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
