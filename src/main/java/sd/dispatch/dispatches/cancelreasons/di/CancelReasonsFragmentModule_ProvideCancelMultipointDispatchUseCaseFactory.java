/*
 * Builds a CancelMultipointDispatchUseCase by passing a DispatchRepository to the module's
 * provider method. get() pulls the repository from its provider and calls the static
 * provideCancelMultipointDispatchUseCase. create() constructs the factory from the module and that
 * provider. No instance is held here, so each get() asks the module for a new result.
 */
package sd.dispatch.dispatches.cancelreasons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatch.CancelMultipointDispatchUseCase;
import sd.dispatch.domain.dispatch.DispatchRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CancelReasonsFragmentModule_ProvideCancelMultipointDispatchUseCaseFactory implements Factory<CancelMultipointDispatchUseCase> {
  private final CancelReasonsFragmentModule module;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public CancelReasonsFragmentModule_ProvideCancelMultipointDispatchUseCaseFactory(CancelReasonsFragmentModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.module = module;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public CancelMultipointDispatchUseCase get() {
    // The repository provider is queried at call time, so its own scope decides whether this use
    // case shares a repository with the other cancel use case.
    return provideCancelMultipointDispatchUseCase(module, dispatchRepositoryProvider.get());
  }

  public static CancelReasonsFragmentModule_ProvideCancelMultipointDispatchUseCaseFactory create(CancelReasonsFragmentModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new CancelReasonsFragmentModule_ProvideCancelMultipointDispatchUseCaseFactory(module, dispatchRepositoryProvider);
  }

  public static CancelMultipointDispatchUseCase provideCancelMultipointDispatchUseCase(CancelReasonsFragmentModule instance, DispatchRepository dispatchRepository) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(instance.provideCancelMultipointDispatchUseCase(dispatchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
