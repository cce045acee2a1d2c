/*
 * Supplies AddDriverPaymentMethodUseCase to the Dagger graph by calling the module's provider
 * method. It keeps the module and a Provider of the repository, and get resolves the repository at
 * each call before passing it on. Nothing is cached here, so each get calls the module again.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.driverpaymentmethods.AddDriverPaymentMethodUseCase;
import sd.dispatch.domain.driverpaymentmethods.DriverPaymentMethodsRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DriverPaymentMethodsModule_ProvideAddDriverPaymentMethodUseCaseFactory implements Factory<AddDriverPaymentMethodUseCase> {
  private final DriverPaymentMethodsModule module;

  private final Provider<DriverPaymentMethodsRepository> driverPaymentMethodsRepositoryProvider;

  public DriverPaymentMethodsModule_ProvideAddDriverPaymentMethodUseCaseFactory(DriverPaymentMethodsModule module, Provider<DriverPaymentMethodsRepository> driverPaymentMethodsRepositoryProvider) {
    this.module = module;
    this.driverPaymentMethodsRepositoryProvider = driverPaymentMethodsRepositoryProvider;
  }

  @Override
  public AddDriverPaymentMethodUseCase get() {
    return provideAddDriverPaymentMethodUseCase(module, driverPaymentMethodsRepositoryProvider.get());
  }

  public static DriverPaymentMethodsModule_ProvideAddDriverPaymentMethodUseCaseFactory create(DriverPaymentMethodsModule module, Provider<DriverPaymentMethodsRepository> driverPaymentMethodsRepositoryProvider) {
    return new DriverPaymentMethodsModule_ProvideAddDriverPaymentMethodUseCaseFactory(module, driverPaymentMethodsRepositoryProvider);
  }

  // Can be called directly with a module and a repository. A null result from the module fails at
  // once with the given message instead of reaching the presenter as null.
  public static AddDriverPaymentMethodUseCase provideAddDriverPaymentMethodUseCase(DriverPaymentMethodsModule instance, DriverPaymentMethodsRepository driverPaymentMethodsRepository) {
    return Preconditions.checkNotNull(instance.provideAddDriverPaymentMethodUseCase(driverPaymentMethodsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
