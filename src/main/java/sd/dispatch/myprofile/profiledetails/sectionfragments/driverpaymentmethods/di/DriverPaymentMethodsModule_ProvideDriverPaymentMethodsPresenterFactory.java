/*
 * Supplies DriverPaymentMethodsPresenter to the Dagger graph. It keeps the module plus one
 * Provider for each of the get, add, update and delete use cases. get resolves all four and hands
 * them to the module's provider method. Nothing is cached in this class, so each get calls the
 * module again, and the module builds a new presenter.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.driverpaymentmethods.AddDriverPaymentMethodUseCase;
import sd.dispatch.domain.driverpaymentmethods.DeleteDriverPaymentMethodUseCase;
import sd.dispatch.domain.driverpaymentmethods.GetDriverPaymentMethodsUseCase;
import sd.dispatch.domain.driverpaymentmethods.UpdateDriverPaymentMethodUseCase;
import sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods.DriverPaymentMethodsPresenter;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DriverPaymentMethodsModule_ProvideDriverPaymentMethodsPresenterFactory implements Factory<DriverPaymentMethodsPresenter> {
  private final DriverPaymentMethodsModule module;

  // The four providers match the presenter constructor's parameters one to one; they are resolved
  // only when get runs, not when the factory is built.
  private final Provider<GetDriverPaymentMethodsUseCase> getDriverPaymentMethodsUseCaseProvider;

  private final Provider<AddDriverPaymentMethodUseCase> addDriverPaymentMethodUseCaseProvider;

  private final Provider<UpdateDriverPaymentMethodUseCase> updateDriverPaymentMethodUseCaseProvider;

  private final Provider<DeleteDriverPaymentMethodUseCase> deleteDriverPaymentMethodUseCaseProvider;

  public DriverPaymentMethodsModule_ProvideDriverPaymentMethodsPresenterFactory(DriverPaymentMethodsModule module, Provider<GetDriverPaymentMethodsUseCase> getDriverPaymentMethodsUseCaseProvider, Provider<AddDriverPaymentMethodUseCase> addDriverPaymentMethodUseCaseProvider, Provider<UpdateDriverPaymentMethodUseCase> updateDriverPaymentMethodUseCaseProvider, Provider<DeleteDriverPaymentMethodUseCase> deleteDriverPaymentMethodUseCaseProvider) {
    this.module = module;
    this.getDriverPaymentMethodsUseCaseProvider = getDriverPaymentMethodsUseCaseProvider;
    this.addDriverPaymentMethodUseCaseProvider = addDriverPaymentMethodUseCaseProvider;
    this.updateDriverPaymentMethodUseCaseProvider = updateDriverPaymentMethodUseCaseProvider;
    this.deleteDriverPaymentMethodUseCaseProvider = deleteDriverPaymentMethodUseCaseProvider;
  }

  @Override
  public DriverPaymentMethodsPresenter get() {
    // Arguments are passed in the same order as the module method's parameters: get, add, update,
    // then delete.
    return provideDriverPaymentMethodsPresenter(module, getDriverPaymentMethodsUseCaseProvider.get(), addDriverPaymentMethodUseCaseProvider.get(), updateDriverPaymentMethodUseCaseProvider.get(), deleteDriverPaymentMethodUseCaseProvider.get());
  }

  // Static creation keeps construction in one place for callers that build the graph; it only
  // stores the module and providers.
  public static DriverPaymentMethodsModule_ProvideDriverPaymentMethodsPresenterFactory create(DriverPaymentMethodsModule module, Provider<GetDriverPaymentMethodsUseCase> getDriverPaymentMethodsUseCaseProvider, Provider<AddDriverPaymentMethodUseCase> addDriverPaymentMethodUseCaseProvider, Provider<UpdateDriverPaymentMethodUseCase> updateDriverPaymentMethodUseCaseProvider, Provider<DeleteDriverPaymentMethodUseCase> deleteDriverPaymentMethodUseCaseProvider) {
    return new DriverPaymentMethodsModule_ProvideDriverPaymentMethodsPresenterFactory(module, getDriverPaymentMethodsUseCaseProvider, addDriverPaymentMethodUseCaseProvider, updateDriverPaymentMethodUseCaseProvider, deleteDriverPaymentMethodUseCaseProvider);
  }

  // Usable without a factory instance when the four use cases are already at hand. A null
  // presenter from the module is rejected with the given message rather than returned.
  public static DriverPaymentMethodsPresenter provideDriverPaymentMethodsPresenter(DriverPaymentMethodsModule instance, GetDriverPaymentMethodsUseCase getDriverPaymentMethodsUseCase, AddDriverPaymentMethodUseCase addDriverPaymentMethodUseCase, UpdateDriverPaymentMethodUseCase updateDriverPaymentMethodUseCase, DeleteDriverPaymentMethodUseCase deleteDriverPaymentMethodUseCase) {
    return Preconditions.checkNotNull(instance.provideDriverPaymentMethodsPresenter(getDriverPaymentMethodsUseCase, addDriverPaymentMethodUseCase, updateDriverPaymentMethodUseCase, deleteDriverPaymentMethodUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
