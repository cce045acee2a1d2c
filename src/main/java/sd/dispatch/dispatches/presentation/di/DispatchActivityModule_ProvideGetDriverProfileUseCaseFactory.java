/*
 * Dagger factory that builds a GetDriverProfileUseCase from the activity module. get asks the
 * UsersRepository provider for a repository on every call and hands it to the module's provide
 * method. create and the static method let component code build the factory or call the module
 * directly.
 */
package sd.dispatch.dispatches.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.user.GetDriverProfileUseCase;
import sd.dispatch.domain.user.UsersRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchActivityModule_ProvideGetDriverProfileUseCaseFactory implements Factory<GetDriverProfileUseCase> {
  private final DispatchActivityModule module;

  private final Provider<UsersRepository> usersRepositoryProvider;

  public DispatchActivityModule_ProvideGetDriverProfileUseCaseFactory(DispatchActivityModule module, Provider<UsersRepository> usersRepositoryProvider) {
    this.module = module;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public GetDriverProfileUseCase get() {
    return provideGetDriverProfileUseCase(module, usersRepositoryProvider.get());
  }

  public static DispatchActivityModule_ProvideGetDriverProfileUseCaseFactory create(DispatchActivityModule module, Provider<UsersRepository> usersRepositoryProvider) {
    return new DispatchActivityModule_ProvideGetDriverProfileUseCaseFactory(module, usersRepositoryProvider);
  }

  public static GetDriverProfileUseCase provideGetDriverProfileUseCase(DispatchActivityModule instance, UsersRepository usersRepository) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, because the binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideGetDriverProfileUseCase(usersRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
