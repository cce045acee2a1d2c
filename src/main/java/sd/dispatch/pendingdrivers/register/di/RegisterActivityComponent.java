/*
 * Per-activity Dagger component that joins AppComponent's bindings with RegisterActivityModule and
 * fills a RegisterActivity's fields in inject.
 */
package sd.dispatch.pendingdrivers.register.di;

import dagger.Component;

import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.pendingdrivers.register.RegisterActivity;

@PerActivity
@Component(dependencies = AppComponent.class, modules = RegisterActivityModule.class)
public interface RegisterActivityComponent {

    RegisterActivity inject(RegisterActivity activity);
}
