/*
 * Supplies a GetActiveTargetDestinationUseCase for Dagger, built from a
 * TargetDestinationsRepository. get resolves repositoryProvider, then passes the repository and
 * the module through the static provideGetActiveTargetDestinationUseCase, which calls HomeModule
 * and null-checks the result. The cancel use case factory takes the same repository provider type,
 * so both use cases sit on one repository only if that provider shares it.
 */
package sd.dispatch.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.targetdestinations.GetActiveTargetDestinationUseCase;
import sd.dispatch.domain.targetdestinations.TargetDestinationsRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HomeModule_ProvideGetActiveTargetDestinationUseCaseFactory implements Factory<GetActiveTargetDestinationUseCase> {
  private final HomeModule module;

  private final Provider<TargetDestinationsRepository> repositoryProvider;

  public HomeModule_ProvideGetActiveTargetDestinationUseCaseFactory(HomeModule module, Provider<TargetDestinationsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetActiveTargetDestinationUseCase get() {
    return provideGetActiveTargetDestinationUseCase(module, repositoryProvider.get());
  }

  public static HomeModule_ProvideGetActiveTargetDestinationUseCaseFactory create(HomeModule module, Provider<TargetDestinationsRepository> repositoryProvider) {
    return new HomeModule_ProvideGetActiveTargetDestinationUseCaseFactory(module, repositoryProvider);
  }

  public static GetActiveTargetDestinationUseCase provideGetActiveTargetDestinationUseCase(HomeModule instance, TargetDestinationsRepository repository) {
    // A null from the module method ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGetActiveTargetDestinationUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
