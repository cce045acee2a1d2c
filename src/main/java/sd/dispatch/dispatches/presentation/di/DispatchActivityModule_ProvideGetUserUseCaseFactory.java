/*
 * Dagger factory that yields a GetDriverOnlineStatus through the module method
 * provideGetUserUseCase. Each get call first obtains a UsersRepository from its provider. It then
 * passes the repository and the stored module instance to the static helper, which the component
 * can also call without a factory object.
 */
package sd.dispatch.dispatches.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.user.GetDriverOnlineStatus;
import sd.dispatch.domain.user.UsersRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchActivityModule_ProvideGetUserUseCaseFactory implements Factory<GetDriverOnlineStatus> {
  private final DispatchActivityModule module;

  private final Provider<UsersRepository> usersRepositoryProvider;

  public DispatchActivityModule_ProvideGetUserUseCaseFactory(DispatchActivityModule module, Provider<UsersRepository> usersRepositoryProvider) {
    this.module = module;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public GetDriverOnlineStatus get() {
    return provideGetUserUseCase(module, usersRepositoryProvider.get());
  }

  public static DispatchActivityModule_ProvideGetUserUseCaseFactory create(DispatchActivityModule module, Provider<UsersRepository> usersRepositoryProvider) {
    return new DispatchActivityModule_ProvideGetUserUseCaseFactory(module, usersRepositoryProvider);
  }

  public static GetDriverOnlineStatus provideGetUserUseCase(DispatchActivityModule instance, UsersRepository usersRepository) {
    // A null from the module fails here with a NullPointerException carrying this message, as the
    // provider is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideGetUserUseCase(usersRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
