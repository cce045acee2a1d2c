/*
 * Supplies DeletePendingDriverFilesUseCase to the component. It calls the module's
 * provideDeletePendingDriverFilesUseCase with a repository taken from its provider. create and the
 * constructor only store the module and the provider.
 */
package sd.dispatch.pendingdrivers.register.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.pendingdriver.DeletePendingDriverFilesUseCase;
import sd.dispatch.domain.pendingdriver.PendingDriverRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RegisterActivityModule_ProvideDeletePendingDriverFilesUseCaseFactory implements Factory<DeletePendingDriverFilesUseCase> {
  private final RegisterActivityModule module;

  private final Provider<PendingDriverRepository> pendingDriverRepositoryProvider;

  public RegisterActivityModule_ProvideDeletePendingDriverFilesUseCaseFactory(RegisterActivityModule module, Provider<PendingDriverRepository> pendingDriverRepositoryProvider) {
    this.module = module;
    this.pendingDriverRepositoryProvider = pendingDriverRepositoryProvider;
  }

  @Override
  public DeletePendingDriverFilesUseCase get() {
    // Asks the repository provider on every call; whether that gives a shared instance depends on
    // the provider's scope.
    return provideDeletePendingDriverFilesUseCase(module, pendingDriverRepositoryProvider.get());
  }

  public static RegisterActivityModule_ProvideDeletePendingDriverFilesUseCaseFactory create(RegisterActivityModule module, Provider<PendingDriverRepository> pendingDriverRepositoryProvider) {
    return new RegisterActivityModule_ProvideDeletePendingDriverFilesUseCaseFactory(module, pendingDriverRepositoryProvider);
  }

  public static DeletePendingDriverFilesUseCase provideDeletePendingDriverFilesUseCase(RegisterActivityModule instance, PendingDriverRepository pendingDriverRepository) {
    // A null return from the module method fails here with the quoted message instead of reaching
    // code that uses the use case.
    return Preconditions.checkNotNull(instance.provideDeletePendingDriverFilesUseCase(pendingDriverRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
