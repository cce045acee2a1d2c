/*
 * Supplies an AcceptDispatchV2UseCase on demand. get() pulls a DispatchRepository from its
 * provider and hands it to the module's provideAcceptDispatchV2UseCase, and a null result is
 * rejected. The constructor and create() only store the module and the provider, so no repository
 * is fetched until get() runs.
 */
package sd.dispatch.dispatches.details.multipointdispatch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatch.AcceptDispatchV2UseCase;
import sd.dispatch.domain.dispatch.DispatchRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MultiPointDispatchDetailsModule_ProvideAcceptDispatchV2UseCaseFactory implements Factory<AcceptDispatchV2UseCase> {
  private final MultiPointDispatchDetailsModule module;

  // This provider is queried once on each get() call, not at construction.
  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public MultiPointDispatchDetailsModule_ProvideAcceptDispatchV2UseCaseFactory(MultiPointDispatchDetailsModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.module = module;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public AcceptDispatchV2UseCase get() {
    return provideAcceptDispatchV2UseCase(module, dispatchRepositoryProvider.get());
  }

  public static MultiPointDispatchDetailsModule_ProvideAcceptDispatchV2UseCaseFactory create(MultiPointDispatchDetailsModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new MultiPointDispatchDetailsModule_ProvideAcceptDispatchV2UseCaseFactory(module, dispatchRepositoryProvider);
  }

  public static AcceptDispatchV2UseCase provideAcceptDispatchV2UseCase(MultiPointDispatchDetailsModule instance, DispatchRepository dispatchRepository) {
    // The module method must not return null: checkNotNull turns a null into an exception with the
    // message below instead of passing it on to the caller.
    return Preconditions.checkNotNull(instance.provideAcceptDispatchV2UseCase(dispatchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
