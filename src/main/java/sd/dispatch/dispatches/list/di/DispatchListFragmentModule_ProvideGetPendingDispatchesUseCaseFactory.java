/*
 * Supplies GetPendingDispatchesUseCase to the graph. get asks dispatchRepositoryProvider for a
 * repository and passes it, through the static provide method, to the module, which builds a new
 * use case each time. The constructor and create do the same job; create is the static entry
 * point.
 */
package sd.dispatch.dispatches.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.GetPendingDispatchesUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchListFragmentModule_ProvideGetPendingDispatchesUseCaseFactory implements Factory<GetPendingDispatchesUseCase> {
  private final DispatchListFragmentModule module;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public DispatchListFragmentModule_ProvideGetPendingDispatchesUseCaseFactory(DispatchListFragmentModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.module = module;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public GetPendingDispatchesUseCase get() {
    return provideGetPendingDispatchesUseCase(module, dispatchRepositoryProvider.get());
  }

  public static DispatchListFragmentModule_ProvideGetPendingDispatchesUseCaseFactory create(DispatchListFragmentModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new DispatchListFragmentModule_ProvideGetPendingDispatchesUseCaseFactory(module, dispatchRepositoryProvider);
  }

  public static GetPendingDispatchesUseCase provideGetPendingDispatchesUseCase(DispatchListFragmentModule instance, DispatchRepository dispatchRepository) {
    // A null result from the module method stops here with a NullPointerException carrying this
    // text, since the binding is not marked Nullable.
    return Preconditions.checkNotNull(instance.provideGetPendingDispatchesUseCase(dispatchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
