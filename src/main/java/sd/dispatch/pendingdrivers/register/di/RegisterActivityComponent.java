package sd.dispatch.pendingdrivers.register.di;

import dagger.Component;

import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.pendingdrivers.register.RegisterActivity;

/**
 * The registration screen's bindings, on top of the app's.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = RegisterActivityModule.class)
public interface RegisterActivityComponent {

    RegisterActivity inject(RegisterActivity activity);
}
