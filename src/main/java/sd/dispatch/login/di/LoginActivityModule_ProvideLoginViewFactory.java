/*
 * Hands out the LoginView held by a LoginActivityModule, which is the module's activity. It fails
 * with a NullPointerException if the module was built with a null activity.
 */
package sd.dispatch.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sd.dispatch.login.LoginView;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LoginActivityModule_ProvideLoginViewFactory implements Factory<LoginView> {
  private final LoginActivityModule module;

  public LoginActivityModule_ProvideLoginViewFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public LoginView get() {
    // No providers are needed, because the view comes from module state alone.
    return provideLoginView(module);
  }

  public static LoginActivityModule_ProvideLoginViewFactory create(LoginActivityModule module) {
    return new LoginActivityModule_ProvideLoginViewFactory(module);
  }

  public static LoginView provideLoginView(LoginActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
