/*
 * Per-activity component for the login screen, taking shared objects from AppComponent and login
 * bindings from LoginActivityModule.
 */
package sd.dispatch.login.di;

import dagger.Component;

import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.login.LoginActivity;
import sd.dispatch.login.LoginPresenter;

@PerActivity
@Component(dependencies = AppComponent.class, modules = LoginActivityModule.class)
public interface LoginActivityComponent {

    /**
     * Returns the same activity it was given, once its fields are filled.
     */
    LoginActivity inject(LoginActivity loginActivity);

    LoginPresenter presenter();
}
