/*
 * Supplies a GetNearbyAreasUseCase for Dagger from an AreasRepository: get resolves
 * repositoryProvider on each call and passes the repository, with the module, to the static
 * provideGetNearbyAreasUseCase. Only the module and the provider are kept as state.
 */
package sd.dispatch.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.areas.AreasRepository;
import sd.dispatch.domain.areas.GetNearbyAreasUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HomeModule_ProvideGetNearbyAreasUseCaseFactory implements Factory<GetNearbyAreasUseCase> {
  private final HomeModule module;

  private final Provider<AreasRepository> repositoryProvider;

  public HomeModule_ProvideGetNearbyAreasUseCaseFactory(HomeModule module, Provider<AreasRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNearbyAreasUseCase get() {
    // Nothing is cached here; a second get asks the provider again and calls the module method
    // again.
    return provideGetNearbyAreasUseCase(module, repositoryProvider.get());
  }

  public static HomeModule_ProvideGetNearbyAreasUseCaseFactory create(HomeModule module, Provider<AreasRepository> repositoryProvider) {
    return new HomeModule_ProvideGetNearbyAreasUseCaseFactory(module, repositoryProvider);
  }

  public static GetNearbyAreasUseCase provideGetNearbyAreasUseCase(HomeModule instance, AreasRepository repository) {
    // Throws NullPointerException with this message if HomeModule.provideGetNearbyAreasUseCase
    // returns null.
    return Preconditions.checkNotNull(instance.provideGetNearbyAreasUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
