/*
 * Supplies a GetNearbyDriversUseCase for Dagger from a DriversRepository: get resolves
 * repositoryProvider on each call and passes the repository, with the module, to the static
 * provideGetNearbyDriversUseCase. Only the module and the provider are kept as state.
 */
package sd.dispatch.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.drivers.DriversRepository;
import sd.dispatch.domain.drivers.GetNearbyDriversUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HomeModule_ProvideGetNearbyDriversUseCaseFactory implements Factory<GetNearbyDriversUseCase> {
  private final HomeModule module;

  private final Provider<DriversRepository> repositoryProvider;

  public HomeModule_ProvideGetNearbyDriversUseCaseFactory(HomeModule module, Provider<DriversRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNearbyDriversUseCase get() {
    // Nothing is cached here; a second get asks the provider again and calls the module method
    // again.
    return provideGetNearbyDriversUseCase(module, repositoryProvider.get());
  }

  public static HomeModule_ProvideGetNearbyDriversUseCaseFactory create(HomeModule module, Provider<DriversRepository> repositoryProvider) {
    return new HomeModule_ProvideGetNearbyDriversUseCaseFactory(module, repositoryProvider);
  }

  public static GetNearbyDriversUseCase provideGetNearbyDriversUseCase(HomeModule instance, DriversRepository repository) {
    // Throws NullPointerException with this message if HomeModule.provideGetNearbyDriversUseCase
    // returns null.
    return Preconditions.checkNotNull(instance.provideGetNearbyDriversUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
