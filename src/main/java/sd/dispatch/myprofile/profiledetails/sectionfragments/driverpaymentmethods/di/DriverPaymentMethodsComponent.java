/*
 * Dagger component that builds the payment-methods graph from DriverPaymentMethodsModule plus what
 * AppComponent exposes, such as Retrofit and the error-body converter. It is used to fill the
 * injected members of DriverDriverPaymentMethodsFragment.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods.di;

import dagger.Component;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods.DriverDriverPaymentMethodsFragment;

@PerActivity
@Component(dependencies = AppComponent.class, modules = DriverPaymentMethodsModule.class)
public interface DriverPaymentMethodsComponent {

    void inject(DriverDriverPaymentMethodsFragment driverDriverPaymentMethodsFragment);
}
