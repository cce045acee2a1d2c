/*
 * Supplies a CancelTargetDestinationUseCase for Dagger from a TargetDestinationsRepository. get
 * fetches the repository from repositoryProvider and passes it, with the module, to the static
 * provideCancelTargetDestinationUseCase, which calls the module method and null-checks its result.
 * The factory stores only the module and the provider, so each get repeats the whole chain.
 */
package sd.dispatch.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.targetdestinations.CancelTargetDestinationUseCase;
import sd.dispatch.domain.targetdestinations.TargetDestinationsRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HomeModule_ProvideCancelTargetDestinationUseCaseFactory implements Factory<CancelTargetDestinationUseCase> {
  private final HomeModule module;

  private final Provider<TargetDestinationsRepository> repositoryProvider;

  public HomeModule_ProvideCancelTargetDestinationUseCaseFactory(HomeModule module, Provider<TargetDestinationsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelTargetDestinationUseCase get() {
    return provideCancelTargetDestinationUseCase(module, repositoryProvider.get());
  }

  public static HomeModule_ProvideCancelTargetDestinationUseCaseFactory create(HomeModule module, Provider<TargetDestinationsRepository> repositoryProvider) {
    return new HomeModule_ProvideCancelTargetDestinationUseCaseFactory(module, repositoryProvider);
  }

  public static CancelTargetDestinationUseCase provideCancelTargetDestinationUseCase(HomeModule instance, TargetDestinationsRepository repository) {
    // Throws NullPointerException with this message when the module method returns null, rather
    // than handing null onward.
    return Preconditions.checkNotNull(instance.provideCancelTargetDestinationUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
