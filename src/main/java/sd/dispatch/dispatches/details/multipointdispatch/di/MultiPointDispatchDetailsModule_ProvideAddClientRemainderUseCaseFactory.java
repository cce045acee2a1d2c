/*
 * Builds an AddClientRemainderUseCase each time get() is called. get() takes a fresh
 * DispatchRepository from the stored provider and passes it to the module's
 * provideAddClientRemainderUseCase. Construction through create() or the constructor does no work
 * beyond keeping the two references.
 */
package sd.dispatch.dispatches.details.multipointdispatch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatch.AddClientRemainderUseCase;
import sd.dispatch.domain.dispatch.DispatchRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MultiPointDispatchDetailsModule_ProvideAddClientRemainderUseCaseFactory implements Factory<AddClientRemainderUseCase> {
  private final MultiPointDispatchDetailsModule module;

  // This provider is read lazily, one get() per use case request, so the repository comes from
  // whatever binding the graph supplies at that moment.
  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public MultiPointDispatchDetailsModule_ProvideAddClientRemainderUseCaseFactory(MultiPointDispatchDetailsModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.module = module;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public AddClientRemainderUseCase get() {
    return provideAddClientRemainderUseCase(module, dispatchRepositoryProvider.get());
  }

  public static MultiPointDispatchDetailsModule_ProvideAddClientRemainderUseCaseFactory create(MultiPointDispatchDetailsModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new MultiPointDispatchDetailsModule_ProvideAddClientRemainderUseCaseFactory(module, dispatchRepositoryProvider);
  }

  public static AddClientRemainderUseCase provideAddClientRemainderUseCase(MultiPointDispatchDetailsModule instance, DispatchRepository dispatchRepository) {
    // A null from the module is not allowed through; checkNotNull rejects it with the message
    // given here.
    return Preconditions.checkNotNull(instance.provideAddClientRemainderUseCase(dispatchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
