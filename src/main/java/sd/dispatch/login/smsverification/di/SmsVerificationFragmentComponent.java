/*
 * Per-activity component for the SMS verification fragment, combining AppComponent's bindings with
 * SmsVerificationFragmentModule.
 */
package sd.dispatch.login.smsverification.di;

import dagger.Component;

import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.login.smsverification.SmsVerificationFragment;

@PerActivity
@Component(dependencies = AppComponent.class, modules = SmsVerificationFragmentModule.class)
public interface SmsVerificationFragmentComponent {

    /**
     * Fills the fragment's session and presenter fields.
     */
    void inject(SmsVerificationFragment fragment);
}
