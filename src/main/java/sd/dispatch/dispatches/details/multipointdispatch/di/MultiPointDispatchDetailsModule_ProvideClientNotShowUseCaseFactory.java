/*
 * Yields a ClientNotShowUseCase from the module's provideClientNotShowUseCase. get() first
 * resolves a DispatchRepository through the stored provider, then delegates to the module.
 * create() is only a static wrapper around the constructor.
 */
package sd.dispatch.dispatches.details.multipointdispatch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatch.ClientNotShowUseCase;
import sd.dispatch.domain.dispatch.DispatchRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MultiPointDispatchDetailsModule_ProvideClientNotShowUseCaseFactory implements Factory<ClientNotShowUseCase> {
  private final MultiPointDispatchDetailsModule module;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public MultiPointDispatchDetailsModule_ProvideClientNotShowUseCaseFactory(MultiPointDispatchDetailsModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.module = module;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public ClientNotShowUseCase get() {
    // Each call resolves the repository again before invoking the module.
    return provideClientNotShowUseCase(module, dispatchRepositoryProvider.get());
  }

  public static MultiPointDispatchDetailsModule_ProvideClientNotShowUseCaseFactory create(MultiPointDispatchDetailsModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new MultiPointDispatchDetailsModule_ProvideClientNotShowUseCaseFactory(module, dispatchRepositoryProvider);
  }

  public static ClientNotShowUseCase provideClientNotShowUseCase(MultiPointDispatchDetailsModule instance, DispatchRepository dispatchRepository) {
    // If the module hands back null, checkNotNull stops it here with the message below rather than
    // returning null to the dependent.
    return Preconditions.checkNotNull(instance.provideClientNotShowUseCase(dispatchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
