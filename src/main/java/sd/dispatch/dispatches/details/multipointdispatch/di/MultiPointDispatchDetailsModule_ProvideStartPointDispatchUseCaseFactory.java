/*
 * Binds StartMultiPointDispatchUseCase through the module method provideStartPointDispatchUseCase;
 * the method name and the returned type differ, so search for both when tracing this binding.
 * get() resolves a DispatchRepository and delegates. The stored references are not used before
 * get() runs.
 */
package sd.dispatch.dispatches.details.multipointdispatch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.StartMultiPointDispatchUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MultiPointDispatchDetailsModule_ProvideStartPointDispatchUseCaseFactory implements Factory<StartMultiPointDispatchUseCase> {
  private final MultiPointDispatchDetailsModule module;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public MultiPointDispatchDetailsModule_ProvideStartPointDispatchUseCaseFactory(MultiPointDispatchDetailsModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.module = module;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public StartMultiPointDispatchUseCase get() {
    // The repository is resolved fresh on every call.
    return provideStartPointDispatchUseCase(module, dispatchRepositoryProvider.get());
  }

  public static MultiPointDispatchDetailsModule_ProvideStartPointDispatchUseCaseFactory create(MultiPointDispatchDetailsModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new MultiPointDispatchDetailsModule_ProvideStartPointDispatchUseCaseFactory(module, dispatchRepositoryProvider);
  }

  public static StartMultiPointDispatchUseCase provideStartPointDispatchUseCase(MultiPointDispatchDetailsModule instance, DispatchRepository dispatchRepository) {
    // A null use case is rejected with the message below instead of being handed to the presenter
    // factory.
    return Preconditions.checkNotNull(instance.provideStartPointDispatchUseCase(dispatchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
