/*
 * Supplies UpdateDriverPaymentMethodUseCase to the Dagger graph. A Provider of the repository is
 * stored and resolved on each get, and the result is handed to the module's provider method.
 * Nothing is cached in the factory, so each get calls the module again.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.driverpaymentmethods.DriverPaymentMethodsRepository;
import sd.dispatch.domain.driverpaymentmethods.UpdateDriverPaymentMethodUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DriverPaymentMethodsModule_ProvideUpdateDriverPaymentMethodUseCaseFactory implements Factory<UpdateDriverPaymentMethodUseCase> {
  private final DriverPaymentMethodsModule module;

  private final Provider<DriverPaymentMethodsRepository> driverPaymentMethodsRepositoryProvider;

  public DriverPaymentMethodsModule_ProvideUpdateDriverPaymentMethodUseCaseFactory(DriverPaymentMethodsModule module, Provider<DriverPaymentMethodsRepository> driverPaymentMethodsRepositoryProvider) {
    this.module = module;
    this.driverPaymentMethodsRepositoryProvider = driverPaymentMethodsRepositoryProvider;
  }

  @Override
  public UpdateDriverPaymentMethodUseCase get() {
    return provideUpdateDriverPaymentMethodUseCase(module, driverPaymentMethodsRepositoryProvider.get());
  }

  public static DriverPaymentMethodsModule_ProvideUpdateDriverPaymentMethodUseCaseFactory create(DriverPaymentMethodsModule module, Provider<DriverPaymentMethodsRepository> driverPaymentMethodsRepositoryProvider) {
    return new DriverPaymentMethodsModule_ProvideUpdateDriverPaymentMethodUseCaseFactory(module, driverPaymentMethodsRepositoryProvider);
  }

  // Static form for callers that already have the module and repository. The returned use case is
  // checked for null, and a null fails with the given message.
  public static UpdateDriverPaymentMethodUseCase provideUpdateDriverPaymentMethodUseCase(DriverPaymentMethodsModule instance, DriverPaymentMethodsRepository driverPaymentMethodsRepository) {
    return Preconditions.checkNotNull(instance.provideUpdateDriverPaymentMethodUseCase(driverPaymentMethodsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
