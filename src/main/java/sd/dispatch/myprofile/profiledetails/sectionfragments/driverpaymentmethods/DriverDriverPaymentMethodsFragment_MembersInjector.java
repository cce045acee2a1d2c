/*
 * Sets the fragment's presenter field from its provider. injectMembers delegates to the static
 * injectPresenterDriver, which writes the package-private field directly.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverDriverPaymentMethodsFragment_MembersInjector implements MembersInjector<DriverDriverPaymentMethodsFragment> {
  /**
   * Queried once per injectMembers call, so each injection takes whatever instance the provider
   * hands out at that time.
   */
  private final Provider<DriverPaymentMethodsPresenter> presenterDriverProvider;

  public DriverDriverPaymentMethodsFragment_MembersInjector(Provider<DriverPaymentMethodsPresenter> presenterDriverProvider) {
    this.presenterDriverProvider = presenterDriverProvider;
  }

  public static MembersInjector<DriverDriverPaymentMethodsFragment> create(Provider<DriverPaymentMethodsPresenter> presenterDriverProvider) {
    return new DriverDriverPaymentMethodsFragment_MembersInjector(presenterDriverProvider);
  }

  @Override
  public void injectMembers(DriverDriverPaymentMethodsFragment instance) {
    injectPresenterDriver(instance, presenterDriverProvider.get());
  }

  public static void injectPresenterDriver(DriverDriverPaymentMethodsFragment instance, DriverPaymentMethodsPresenter presenterDriver) {
    // Direct field assignment; the field must stay non-private and in this package for this line
    // to compile.
    instance.presenterDriver = presenterDriver;
  }
}
