/*
 * Creates a GetDispatchDetailsUseCase on request. get() fetches a DispatchRepository from the
 * stored provider and delegates to the module's provideGetDispatchDetailsUseCase. create() simply
 * wraps the constructor, which keeps the two references and does nothing else.
 */
package sd.dispatch.dispatches.details.multipointdispatch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.GetDispatchDetailsUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MultiPointDispatchDetailsModule_ProvideGetDispatchDetailsUseCaseFactory implements Factory<GetDispatchDetailsUseCase> {
  private final MultiPointDispatchDetailsModule module;

  // This provider is consulted lazily, once per get() call.
  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public MultiPointDispatchDetailsModule_ProvideGetDispatchDetailsUseCaseFactory(MultiPointDispatchDetailsModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.module = module;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public GetDispatchDetailsUseCase get() {
    return provideGetDispatchDetailsUseCase(module, dispatchRepositoryProvider.get());
  }

  public static MultiPointDispatchDetailsModule_ProvideGetDispatchDetailsUseCaseFactory create(MultiPointDispatchDetailsModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new MultiPointDispatchDetailsModule_ProvideGetDispatchDetailsUseCaseFactory(module, dispatchRepositoryProvider);
  }

  public static GetDispatchDetailsUseCase provideGetDispatchDetailsUseCase(MultiPointDispatchDetailsModule instance, DispatchRepository dispatchRepository) {
    // The module must return a non-null use case; checkNotNull rejects a null with the message
    // below instead of passing it on.
    return Preconditions.checkNotNull(instance.provideGetDispatchDetailsUseCase(dispatchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
