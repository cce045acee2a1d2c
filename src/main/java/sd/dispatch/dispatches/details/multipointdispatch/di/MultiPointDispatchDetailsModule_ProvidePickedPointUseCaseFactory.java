/*
 * Supplies a PickedPointUseCase by resolving a DispatchRepository from its provider and passing it
 * to the module's providePickedPointUseCase. Nothing is resolved before get() is called.
 */
package sd.dispatch.dispatches.details.multipointdispatch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.PickedPointUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MultiPointDispatchDetailsModule_ProvidePickedPointUseCaseFactory implements Factory<PickedPointUseCase> {
  private final MultiPointDispatchDetailsModule module;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public MultiPointDispatchDetailsModule_ProvidePickedPointUseCaseFactory(MultiPointDispatchDetailsModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.module = module;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public PickedPointUseCase get() {
    // The repository lookup is repeated on every call.
    return providePickedPointUseCase(module, dispatchRepositoryProvider.get());
  }

  public static MultiPointDispatchDetailsModule_ProvidePickedPointUseCaseFactory create(MultiPointDispatchDetailsModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new MultiPointDispatchDetailsModule_ProvidePickedPointUseCaseFactory(module, dispatchRepositoryProvider);
  }

  public static PickedPointUseCase providePickedPointUseCase(MultiPointDispatchDetailsModule instance, DispatchRepository dispatchRepository) {
    // A null from the module raises an error here with the message below, so callers of get()
    // never receive null.
    return Preconditions.checkNotNull(instance.providePickedPointUseCase(dispatchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
