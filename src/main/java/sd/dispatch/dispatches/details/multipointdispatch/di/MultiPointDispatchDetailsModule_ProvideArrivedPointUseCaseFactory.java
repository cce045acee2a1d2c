/*
 * Produces an ArrivedPointUseCase by asking its provider for a DispatchRepository and forwarding
 * it to the module's provideArrivedPointUseCase. The module and the provider are stored at
 * construction, and nothing is resolved until get() is called.
 */
package sd.dispatch.dispatches.details.multipointdispatch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatch.ArrivedPointUseCase;
import sd.dispatch.domain.dispatch.DispatchRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MultiPointDispatchDetailsModule_ProvideArrivedPointUseCaseFactory implements Factory<ArrivedPointUseCase> {
  private final MultiPointDispatchDetailsModule module;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public MultiPointDispatchDetailsModule_ProvideArrivedPointUseCaseFactory(MultiPointDispatchDetailsModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.module = module;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public ArrivedPointUseCase get() {
    // The repository provider is consulted on every call, so two get() calls perform two lookups.
    return provideArrivedPointUseCase(module, dispatchRepositoryProvider.get());
  }

  public static MultiPointDispatchDetailsModule_ProvideArrivedPointUseCaseFactory create(MultiPointDispatchDetailsModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new MultiPointDispatchDetailsModule_ProvideArrivedPointUseCaseFactory(module, dispatchRepositoryProvider);
  }

  // This static form lets a caller that already holds a repository skip the Factory instance
  // entirely; the null check still applies.
  public static ArrivedPointUseCase provideArrivedPointUseCase(MultiPointDispatchDetailsModule instance, DispatchRepository dispatchRepository) {
    return Preconditions.checkNotNull(instance.provideArrivedPointUseCase(dispatchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
