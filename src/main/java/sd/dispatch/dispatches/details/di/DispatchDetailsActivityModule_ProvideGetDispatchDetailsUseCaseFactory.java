/*
 * Builds the GetDispatchDetailsUseCase by passing a DispatchRepository to the module's provider
 * method. get() resolves the repository and calls the static provideGetDispatchDetailsUseCase,
 * which rejects a null result. The factory keeps no instance between calls.
 */
package sd.dispatch.dispatches.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.GetDispatchDetailsUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchDetailsActivityModule_ProvideGetDispatchDetailsUseCaseFactory implements Factory<GetDispatchDetailsUseCase> {
  private final DispatchDetailsActivityModule module;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public DispatchDetailsActivityModule_ProvideGetDispatchDetailsUseCaseFactory(DispatchDetailsActivityModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.module = module;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public GetDispatchDetailsUseCase get() {
    // The DispatchRepository here comes from the same binding the other detail use cases use.
    return provideGetDispatchDetailsUseCase(module, dispatchRepositoryProvider.get());
  }

  public static DispatchDetailsActivityModule_ProvideGetDispatchDetailsUseCaseFactory create(DispatchDetailsActivityModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new DispatchDetailsActivityModule_ProvideGetDispatchDetailsUseCaseFactory(module, dispatchRepositoryProvider);
  }

  public static GetDispatchDetailsUseCase provideGetDispatchDetailsUseCase(DispatchDetailsActivityModule instance, DispatchRepository dispatchRepository) {
    // A null use case throws here, so no injection target ever receives null from this binding.
    return Preconditions.checkNotNull(instance.provideGetDispatchDetailsUseCase(dispatchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
