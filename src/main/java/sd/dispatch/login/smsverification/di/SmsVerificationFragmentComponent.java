package sd.dispatch.login.smsverification.di;

import dagger.Component;

import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.login.smsverification.SmsVerificationFragment;

/**
 * The SMS code screen's bindings, on top of the app's.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = SmsVerificationFragmentModule.class)
public interface SmsVerificationFragmentComponent {

    void inject(SmsVerificationFragment fragment);
}
