/*
 * Supplies a RegisterUseCase to Dagger. On each request it fetches a PendingDriverRepository from
 * its provider and passes it to RegisterActivityModule, which builds the use case.
 */
package sd.dispatch.pendingdrivers.register.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.pendingdriver.PendingDriverRepository;
import sd.dispatch.domain.pendingdriver.RegisterUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RegisterActivityModule_ProvideRegisterUseCaseFactory implements Factory<RegisterUseCase> {
  private final RegisterActivityModule module;

  // Resolved inside get rather than at construction, so the repository is only obtained when a use
  // case is actually asked for.
  private final Provider<PendingDriverRepository> pendingDriverRepositoryProvider;

  public RegisterActivityModule_ProvideRegisterUseCaseFactory(RegisterActivityModule module, Provider<PendingDriverRepository> pendingDriverRepositoryProvider) {
    this.module = module;
    this.pendingDriverRepositoryProvider = pendingDriverRepositoryProvider;
  }

  @Override
  public RegisterUseCase get() {
    return provideRegisterUseCase(module, pendingDriverRepositoryProvider.get());
  }

  public static RegisterActivityModule_ProvideRegisterUseCaseFactory create(RegisterActivityModule module, Provider<PendingDriverRepository> pendingDriverRepositoryProvider) {
    return new RegisterActivityModule_ProvideRegisterUseCaseFactory(module, pendingDriverRepositoryProvider);
  }

  public static RegisterUseCase provideRegisterUseCase(RegisterActivityModule instance, PendingDriverRepository pendingDriverRepository) {
    // Static, so a caller holding a module and a repository can run the provider logic directly; a
    // null return from the module fails with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideRegisterUseCase(pendingDriverRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
