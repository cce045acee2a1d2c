/*
 * Dagger factory for EnableCarTypeUseCase: get pulls a repository from its provider and hands it
 * to CarTypeModule.enableCarTypeUseCase through the static helper. No instance is kept, so
 * repeated get calls return new use cases unless the caller caches them. The helper turns a null
 * from the module method into a NullPointerException with a fixed message.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.cartypes.CarTypesRepository;
import sd.dispatch.domain.cartypes.EnableCarTypeUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CarTypeModule_EnableCarTypeUseCaseFactory implements Factory<EnableCarTypeUseCase> {
  private final CarTypeModule module;

  private final Provider<CarTypesRepository> carTypesRepositoryProvider;

  public CarTypeModule_EnableCarTypeUseCaseFactory(CarTypeModule module, Provider<CarTypesRepository> carTypesRepositoryProvider) {
    this.module = module;
    this.carTypesRepositoryProvider = carTypesRepositoryProvider;
  }

  @Override
  public EnableCarTypeUseCase get() {
    return enableCarTypeUseCase(module, carTypesRepositoryProvider.get());
  }

  // Holds the arguments without resolving anything; the repository is fetched only in get.
  public static CarTypeModule_EnableCarTypeUseCaseFactory create(CarTypeModule module, Provider<CarTypesRepository> carTypesRepositoryProvider) {
    return new CarTypeModule_EnableCarTypeUseCaseFactory(module, carTypesRepositoryProvider);
  }

  // Works without a factory instance when the repository is already built.
  public static EnableCarTypeUseCase enableCarTypeUseCase(CarTypeModule instance, CarTypesRepository carTypesRepository) {
    return Preconditions.checkNotNull(instance.enableCarTypeUseCase(carTypesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
