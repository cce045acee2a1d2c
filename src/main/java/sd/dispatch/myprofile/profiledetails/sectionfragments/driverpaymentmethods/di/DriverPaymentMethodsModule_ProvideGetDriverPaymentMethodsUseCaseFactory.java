/*
 * Supplies GetDriverPaymentMethodsUseCase to the Dagger graph. It holds the module and a Provider
 * of the repository; each get resolves the repository and passes it to the module's provider
 * method. No result is kept, so every get calls the module again.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.driverpaymentmethods.DriverPaymentMethodsRepository;
import sd.dispatch.domain.driverpaymentmethods.GetDriverPaymentMethodsUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DriverPaymentMethodsModule_ProvideGetDriverPaymentMethodsUseCaseFactory implements Factory<GetDriverPaymentMethodsUseCase> {
  private final DriverPaymentMethodsModule module;

  private final Provider<DriverPaymentMethodsRepository> driverPaymentMethodsRepositoryProvider;

  public DriverPaymentMethodsModule_ProvideGetDriverPaymentMethodsUseCaseFactory(DriverPaymentMethodsModule module, Provider<DriverPaymentMethodsRepository> driverPaymentMethodsRepositoryProvider) {
    this.module = module;
    this.driverPaymentMethodsRepositoryProvider = driverPaymentMethodsRepositoryProvider;
  }

  @Override
  public GetDriverPaymentMethodsUseCase get() {
    return provideGetDriverPaymentMethodsUseCase(module, driverPaymentMethodsRepositoryProvider.get());
  }

  public static DriverPaymentMethodsModule_ProvideGetDriverPaymentMethodsUseCaseFactory create(DriverPaymentMethodsModule module, Provider<DriverPaymentMethodsRepository> driverPaymentMethodsRepositoryProvider) {
    return new DriverPaymentMethodsModule_ProvideGetDriverPaymentMethodsUseCaseFactory(module, driverPaymentMethodsRepositoryProvider);
  }

  // Static form that skips the factory object. A null use case from the module fails here with the
  // given message, not later when the presenter loads the list.
  public static GetDriverPaymentMethodsUseCase provideGetDriverPaymentMethodsUseCase(DriverPaymentMethodsModule instance, DriverPaymentMethodsRepository driverPaymentMethodsRepository) {
    return Preconditions.checkNotNull(instance.provideGetDriverPaymentMethodsUseCase(driverPaymentMethodsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
