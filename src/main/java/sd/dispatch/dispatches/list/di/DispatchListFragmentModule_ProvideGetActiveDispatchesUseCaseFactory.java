/*
 * Supplies GetActiveDispatchesUseCase to the graph by calling the module's provide method with a
 * repository taken from its provider. get fetches the repository on every call and goes through
 * the static method, so each call builds a new use case; neither this class nor the module method
 * keeps one.
 */
package sd.dispatch.dispatches.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.GetActiveDispatchesUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchListFragmentModule_ProvideGetActiveDispatchesUseCaseFactory implements Factory<GetActiveDispatchesUseCase> {
  private final DispatchListFragmentModule module;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public DispatchListFragmentModule_ProvideGetActiveDispatchesUseCaseFactory(DispatchListFragmentModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.module = module;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public GetActiveDispatchesUseCase get() {
    return provideGetActiveDispatchesUseCase(module, dispatchRepositoryProvider.get());
  }

  public static DispatchListFragmentModule_ProvideGetActiveDispatchesUseCaseFactory create(DispatchListFragmentModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new DispatchListFragmentModule_ProvideGetActiveDispatchesUseCaseFactory(module, dispatchRepositoryProvider);
  }

  public static GetActiveDispatchesUseCase provideGetActiveDispatchesUseCase(DispatchListFragmentModule instance, DispatchRepository dispatchRepository) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a missing use case fails here rather than later in the presenter.
    return Preconditions.checkNotNull(instance.provideGetActiveDispatchesUseCase(dispatchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
