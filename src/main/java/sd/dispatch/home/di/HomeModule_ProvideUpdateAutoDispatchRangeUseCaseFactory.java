/*
 * Supplies an UpdateAutoDispatchRangeUseCase for Dagger from a UsersRepository. get resolves
 * repositoryProvider and passes the repository, with the module, to the static
 * provideUpdateAutoDispatchRangeUseCase, which calls the module method and null-checks what it
 * returns. Each get repeats this chain, because only the module and the provider are stored.
 */
package sd.dispatch.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.user.UpdateAutoDispatchRangeUseCase;
import sd.dispatch.domain.user.UsersRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HomeModule_ProvideUpdateAutoDispatchRangeUseCaseFactory implements Factory<UpdateAutoDispatchRangeUseCase> {
  private final HomeModule module;

  private final Provider<UsersRepository> repositoryProvider;

  public HomeModule_ProvideUpdateAutoDispatchRangeUseCaseFactory(HomeModule module, Provider<UsersRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateAutoDispatchRangeUseCase get() {
    return provideUpdateAutoDispatchRangeUseCase(module, repositoryProvider.get());
  }

  public static HomeModule_ProvideUpdateAutoDispatchRangeUseCaseFactory create(HomeModule module, Provider<UsersRepository> repositoryProvider) {
    return new HomeModule_ProvideUpdateAutoDispatchRangeUseCaseFactory(module, repositoryProvider);
  }

  public static UpdateAutoDispatchRangeUseCase provideUpdateAutoDispatchRangeUseCase(HomeModule instance, UsersRepository repository) {
    // Throws NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(instance.provideUpdateAutoDispatchRangeUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
