/*
 * Supplies a CancelDispatchUseCase to the dependency graph by passing a DispatchRepository to the
 * module's provider method. get() takes the repository from its provider and calls the static
 * provideCancelDispatchUseCase, which the component may also call directly. create() is a static
 * way to build the factory. The factory keeps no result, so each get() asks the module again.
 */
package sd.dispatch.dispatches.cancelreasons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatch.CancelDispatchUseCase;
import sd.dispatch.domain.dispatch.DispatchRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CancelReasonsFragmentModule_ProvideCancelDispatchUseCaseFactory implements Factory<CancelDispatchUseCase> {
  private final CancelReasonsFragmentModule module;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public CancelReasonsFragmentModule_ProvideCancelDispatchUseCaseFactory(CancelReasonsFragmentModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.module = module;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public CancelDispatchUseCase get() {
    // The repository is resolved on every call, not at construction, so the scope of the
    // repository provider decides whether instances are shared.
    return provideCancelDispatchUseCase(module, dispatchRepositoryProvider.get());
  }

  public static CancelReasonsFragmentModule_ProvideCancelDispatchUseCaseFactory create(CancelReasonsFragmentModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new CancelReasonsFragmentModule_ProvideCancelDispatchUseCaseFactory(module, dispatchRepositoryProvider);
  }

  public static CancelDispatchUseCase provideCancelDispatchUseCase(CancelReasonsFragmentModule instance, DispatchRepository dispatchRepository) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // this binding never injects null.
    return Preconditions.checkNotNull(instance.provideCancelDispatchUseCase(dispatchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
