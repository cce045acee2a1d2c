/*
 * Dagger factory that supplies a DisableCarTypeUseCase by resolving the repository provider and
 * passing the result to CarTypeModule.disableCarTypeUseCase. The factory stores no built instance,
 * so each get creates a fresh use case around whatever repository the provider gives. A null
 * result from the module method becomes a NullPointerException in the static helper.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.cartypes.CarTypesRepository;
import sd.dispatch.domain.cartypes.DisableCarTypeUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CarTypeModule_DisableCarTypeUseCaseFactory implements Factory<DisableCarTypeUseCase> {
  private final CarTypeModule module;

  private final Provider<CarTypesRepository> carTypesRepositoryProvider;

  public CarTypeModule_DisableCarTypeUseCaseFactory(CarTypeModule module, Provider<CarTypesRepository> carTypesRepositoryProvider) {
    this.module = module;
    this.carTypesRepositoryProvider = carTypesRepositoryProvider;
  }

  @Override
  public DisableCarTypeUseCase get() {
    return disableCarTypeUseCase(module, carTypesRepositoryProvider.get());
  }

  // Stores the module and provider only; nothing is resolved until get is called.
  public static CarTypeModule_DisableCarTypeUseCaseFactory create(CarTypeModule module, Provider<CarTypesRepository> carTypesRepositoryProvider) {
    return new CarTypeModule_DisableCarTypeUseCaseFactory(module, carTypesRepositoryProvider);
  }

  // Also callable directly with an existing repository.
  public static DisableCarTypeUseCase disableCarTypeUseCase(CarTypeModule instance, CarTypesRepository carTypesRepository) {
    return Preconditions.checkNotNull(instance.disableCarTypeUseCase(carTypesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
