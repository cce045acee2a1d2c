/*
 * Builds the AddClientRemainderUseCase by passing a DispatchRepository to the module's provider
 * method. get() resolves the repository on each call and calls the static
 * provideAddClientRemainderUseCase, which rejects a null result. create() constructs the factory
 * from the module and the repository provider.
 */
package sd.dispatch.dispatches.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatch.AddClientRemainderUseCase;
import sd.dispatch.domain.dispatch.DispatchRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchDetailsActivityModule_ProvideAddClientRemainderUseCaseFactory implements Factory<AddClientRemainderUseCase> {
  private final DispatchDetailsActivityModule module;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public DispatchDetailsActivityModule_ProvideAddClientRemainderUseCaseFactory(DispatchDetailsActivityModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.module = module;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public AddClientRemainderUseCase get() {
    // The repository is resolved per call, so its scope decides whether this use case shares a
    // repository with the other detail use cases.
    return provideAddClientRemainderUseCase(module, dispatchRepositoryProvider.get());
  }

  public static DispatchDetailsActivityModule_ProvideAddClientRemainderUseCaseFactory create(DispatchDetailsActivityModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new DispatchDetailsActivityModule_ProvideAddClientRemainderUseCaseFactory(module, dispatchRepositoryProvider);
  }

  public static AddClientRemainderUseCase provideAddClientRemainderUseCase(DispatchDetailsActivityModule instance, DispatchRepository dispatchRepository) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAddClientRemainderUseCase(dispatchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
