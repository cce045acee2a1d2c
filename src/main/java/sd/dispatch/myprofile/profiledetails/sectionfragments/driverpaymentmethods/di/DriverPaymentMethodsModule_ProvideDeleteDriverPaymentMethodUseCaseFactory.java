/*
 * Supplies DeleteDriverPaymentMethodUseCase to the Dagger graph through the module's provider
 * method. The repository is not held directly: a Provider for it is stored and asked on every get,
 * and the result goes straight to the module. The factory itself caches nothing, so each get calls
 * the module again.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.driverpaymentmethods.DeleteDriverPaymentMethodUseCase;
import sd.dispatch.domain.driverpaymentmethods.DriverPaymentMethodsRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DriverPaymentMethodsModule_ProvideDeleteDriverPaymentMethodUseCaseFactory implements Factory<DeleteDriverPaymentMethodUseCase> {
  private final DriverPaymentMethodsModule module;

  private final Provider<DriverPaymentMethodsRepository> driverPaymentMethodsRepositoryProvider;

  public DriverPaymentMethodsModule_ProvideDeleteDriverPaymentMethodUseCaseFactory(DriverPaymentMethodsModule module, Provider<DriverPaymentMethodsRepository> driverPaymentMethodsRepositoryProvider) {
    this.module = module;
    this.driverPaymentMethodsRepositoryProvider = driverPaymentMethodsRepositoryProvider;
  }

  @Override
  public DeleteDriverPaymentMethodUseCase get() {
    return provideDeleteDriverPaymentMethodUseCase(module, driverPaymentMethodsRepositoryProvider.get());
  }

  public static DriverPaymentMethodsModule_ProvideDeleteDriverPaymentMethodUseCaseFactory create(DriverPaymentMethodsModule module, Provider<DriverPaymentMethodsRepository> driverPaymentMethodsRepositoryProvider) {
    return new DriverPaymentMethodsModule_ProvideDeleteDriverPaymentMethodUseCaseFactory(module, driverPaymentMethodsRepositoryProvider);
  }

  // Static entry that needs no factory instance; the module's result is checked for null, so a
  // provider method returning null fails here with the given message.
  public static DeleteDriverPaymentMethodUseCase provideDeleteDriverPaymentMethodUseCase(DriverPaymentMethodsModule instance, DriverPaymentMethodsRepository driverPaymentMethodsRepository) {
    return Preconditions.checkNotNull(instance.provideDeleteDriverPaymentMethodUseCase(driverPaymentMethodsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
