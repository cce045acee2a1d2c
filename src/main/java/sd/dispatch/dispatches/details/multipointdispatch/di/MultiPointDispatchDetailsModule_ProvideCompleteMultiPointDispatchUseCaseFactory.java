/*
 * Hands out a CompleteMultiPointDispatchUseCase when get() is called. It draws a
 * DispatchRepository from its provider and passes it to the module's
 * provideCompleteMultiPointDispatchUseCase. Creating the factory touches neither dependency; both
 * are only stored.
 */
package sd.dispatch.dispatches.details.multipointdispatch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatch.CompleteMultiPointDispatchUseCase;
import sd.dispatch.domain.dispatch.DispatchRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MultiPointDispatchDetailsModule_ProvideCompleteMultiPointDispatchUseCaseFactory implements Factory<CompleteMultiPointDispatchUseCase> {
  private final MultiPointDispatchDetailsModule module;

  // Queried per get() call, never during construction, so building this factory cannot fail
  // because the repository is unavailable.
  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public MultiPointDispatchDetailsModule_ProvideCompleteMultiPointDispatchUseCaseFactory(MultiPointDispatchDetailsModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.module = module;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public CompleteMultiPointDispatchUseCase get() {
    return provideCompleteMultiPointDispatchUseCase(module, dispatchRepositoryProvider.get());
  }

  public static MultiPointDispatchDetailsModule_ProvideCompleteMultiPointDispatchUseCaseFactory create(MultiPointDispatchDetailsModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new MultiPointDispatchDetailsModule_ProvideCompleteMultiPointDispatchUseCaseFactory(module, dispatchRepositoryProvider);
  }

  public static CompleteMultiPointDispatchUseCase provideCompleteMultiPointDispatchUseCase(MultiPointDispatchDetailsModule instance, DispatchRepository dispatchRepository) {
    // The module's result must be non-null; checkNotNull enforces that with the message shown.
    return Preconditions.checkNotNull(instance.provideCompleteMultiPointDispatchUseCase(dispatchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
