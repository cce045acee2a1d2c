/*
 * Dagger factory that produces a CarTypePresenter by calling CarTypeModule.carTypePresenter with
 * use cases drawn from two providers. get resolves both providers on every call and passes them to
 * the static helper, so the factory itself caches nothing and each call builds a new presenter.
 * The helper rejects a null return from the module method with a NullPointerException carrying a
 * fixed message.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.cartypes.DisableCarTypeUseCase;
import sd.dispatch.domain.cartypes.EnableCarTypeUseCase;
import sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype.CarTypePresenter;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CarTypeModule_CarTypePresenterFactory implements Factory<CarTypePresenter> {
  private final CarTypeModule module;

  // Resolved only inside get, never in the constructor, so building the factory does not build any
  // use case.
  private final Provider<EnableCarTypeUseCase> enableCarTypeUseCaseProvider;

  private final Provider<DisableCarTypeUseCase> disableCarTypeUseCaseProvider;

  public CarTypeModule_CarTypePresenterFactory(CarTypeModule module, Provider<EnableCarTypeUseCase> enableCarTypeUseCaseProvider, Provider<DisableCarTypeUseCase> disableCarTypeUseCaseProvider) {
    this.module = module;
    this.enableCarTypeUseCaseProvider = enableCarTypeUseCaseProvider;
    this.disableCarTypeUseCaseProvider = disableCarTypeUseCaseProvider;
  }

  @Override
  public CarTypePresenter get() {
    // Enable is resolved before disable, the same order as the module method's parameters.
    return carTypePresenter(module, enableCarTypeUseCaseProvider.get(), disableCarTypeUseCaseProvider.get());
  }

  // Stores the arguments only; nothing is resolved until get.
  public static CarTypeModule_CarTypePresenterFactory create(CarTypeModule module, Provider<EnableCarTypeUseCase> enableCarTypeUseCaseProvider, Provider<DisableCarTypeUseCase> disableCarTypeUseCaseProvider) {
    return new CarTypeModule_CarTypePresenterFactory(module, enableCarTypeUseCaseProvider, disableCarTypeUseCaseProvider);
  }

  // Usable without a factory instance when the use cases are already at hand.
  public static CarTypePresenter carTypePresenter(CarTypeModule instance, EnableCarTypeUseCase enableCarTypeUseCase, DisableCarTypeUseCase disableCarTypeUseCase) {
    return Preconditions.checkNotNull(instance.carTypePresenter(enableCarTypeUseCase, disableCarTypeUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
