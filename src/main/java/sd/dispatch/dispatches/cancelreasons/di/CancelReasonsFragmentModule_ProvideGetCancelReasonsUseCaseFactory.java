/*
 * Builds the GetCancelReasonsUseCase by passing a DispatchRepository to the module's provider
 * method. get() resolves the repository and calls the static provideGetCancelReasonsUseCase. That
 * static method also serves direct calls from the component. Nothing is cached in this factory.
 */
package sd.dispatch.dispatches.cancelreasons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.GetCancelReasonsUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CancelReasonsFragmentModule_ProvideGetCancelReasonsUseCaseFactory implements Factory<GetCancelReasonsUseCase> {
  private final CancelReasonsFragmentModule module;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public CancelReasonsFragmentModule_ProvideGetCancelReasonsUseCaseFactory(CancelReasonsFragmentModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.module = module;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public GetCancelReasonsUseCase get() {
    // The repository binding used here is the same one the two cancel use cases receive, so its
    // scope decides whether they share an instance.
    return provideGetCancelReasonsUseCase(module, dispatchRepositoryProvider.get());
  }

  public static CancelReasonsFragmentModule_ProvideGetCancelReasonsUseCaseFactory create(CancelReasonsFragmentModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new CancelReasonsFragmentModule_ProvideGetCancelReasonsUseCaseFactory(module, dispatchRepositoryProvider);
  }

  public static GetCancelReasonsUseCase provideGetCancelReasonsUseCase(CancelReasonsFragmentModule instance, DispatchRepository dispatchRepository) {
    // A null use case from the module fails here instead of reaching the presenter.
    return Preconditions.checkNotNull(instance.provideGetCancelReasonsUseCase(dispatchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
