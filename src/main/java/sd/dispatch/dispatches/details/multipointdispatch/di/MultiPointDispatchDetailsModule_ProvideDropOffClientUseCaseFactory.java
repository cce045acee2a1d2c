/*
 * Provides a DropOffClientUseCase by resolving a DispatchRepository through its provider and
 * passing it to the module's provideDropOffClientUseCase. Both references are stored at
 * construction, and no lookup happens before get().
 */
package sd.dispatch.dispatches.details.multipointdispatch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.DropOffClientUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MultiPointDispatchDetailsModule_ProvideDropOffClientUseCaseFactory implements Factory<DropOffClientUseCase> {
  private final MultiPointDispatchDetailsModule module;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public MultiPointDispatchDetailsModule_ProvideDropOffClientUseCaseFactory(MultiPointDispatchDetailsModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.module = module;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public DropOffClientUseCase get() {
    // The repository is looked up on every call, right before the module method runs.
    return provideDropOffClientUseCase(module, dispatchRepositoryProvider.get());
  }

  public static MultiPointDispatchDetailsModule_ProvideDropOffClientUseCaseFactory create(MultiPointDispatchDetailsModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new MultiPointDispatchDetailsModule_ProvideDropOffClientUseCaseFactory(module, dispatchRepositoryProvider);
  }

  public static DropOffClientUseCase provideDropOffClientUseCase(MultiPointDispatchDetailsModule instance, DispatchRepository dispatchRepository) {
    // checkNotNull guarantees callers never receive null from this factory; a null module result
    // raises an error with the message below.
    return Preconditions.checkNotNull(instance.provideDropOffClientUseCase(dispatchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
