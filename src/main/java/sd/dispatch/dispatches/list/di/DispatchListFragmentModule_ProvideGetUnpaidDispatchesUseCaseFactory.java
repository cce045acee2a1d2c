/*
 * Supplies GetCompletedDispatchesUseCase, though the class and its methods carry the Unpaid name
 * of the module method they call. get takes a repository from its provider on every call and hands
 * it to that module method, which builds a fresh use case each time.
 */
package sd.dispatch.dispatches.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.GetCompletedDispatchesUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchListFragmentModule_ProvideGetUnpaidDispatchesUseCaseFactory implements Factory<GetCompletedDispatchesUseCase> {
  // The module whose provideGetUnpaidDispatchesUseCase does the actual construction.
  private final DispatchListFragmentModule module;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public DispatchListFragmentModule_ProvideGetUnpaidDispatchesUseCaseFactory(DispatchListFragmentModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.module = module;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public GetCompletedDispatchesUseCase get() {
    return provideGetUnpaidDispatchesUseCase(module, dispatchRepositoryProvider.get());
  }

  public static DispatchListFragmentModule_ProvideGetUnpaidDispatchesUseCaseFactory create(DispatchListFragmentModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new DispatchListFragmentModule_ProvideGetUnpaidDispatchesUseCaseFactory(module, dispatchRepositoryProvider);
  }

  public static GetCompletedDispatchesUseCase provideGetUnpaidDispatchesUseCase(DispatchListFragmentModule instance, DispatchRepository dispatchRepository) {
    // checkNotNull throws a NullPointerException with this message when the module returns null;
    // otherwise the use case passes through unchanged.
    return Preconditions.checkNotNull(instance.provideGetUnpaidDispatchesUseCase(dispatchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
