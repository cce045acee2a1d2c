/*
 * Yields a PickupClientUseCase each time get() is called, built by the module's
 * providePickupClientUseCase from a DispatchRepository taken from the stored provider. create()
 * and the constructor just keep the module and the provider.
 */
package sd.dispatch.dispatches.details.multipointdispatch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.PickupClientUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MultiPointDispatchDetailsModule_ProvidePickupClientUseCaseFactory implements Factory<PickupClientUseCase> {
  private final MultiPointDispatchDetailsModule module;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public MultiPointDispatchDetailsModule_ProvidePickupClientUseCaseFactory(MultiPointDispatchDetailsModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.module = module;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public PickupClientUseCase get() {
    // The provider is queried each time, immediately before delegating to the module.
    return providePickupClientUseCase(module, dispatchRepositoryProvider.get());
  }

  public static MultiPointDispatchDetailsModule_ProvidePickupClientUseCaseFactory create(MultiPointDispatchDetailsModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new MultiPointDispatchDetailsModule_ProvidePickupClientUseCaseFactory(module, dispatchRepositoryProvider);
  }

  public static PickupClientUseCase providePickupClientUseCase(MultiPointDispatchDetailsModule instance, DispatchRepository dispatchRepository) {
    // checkNotNull enforces the module's non-null contract, failing with the message below if it
    // is broken.
    return Preconditions.checkNotNull(instance.providePickupClientUseCase(dispatchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
