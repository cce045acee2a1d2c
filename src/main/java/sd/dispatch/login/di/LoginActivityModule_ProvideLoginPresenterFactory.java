/*
 * Builds a LoginPresenter by pulling the view, the OTP use case and the session from their
 * providers and passing them to LoginActivityModule.provideLoginPresenter. The static method lets
 * callers that already hold the three values skip the providers. Both paths reject a null result
 * from the module.
 */
package sd.dispatch.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.application.Session;
import sd.dispatch.domain.user.OTPUseCase;
import sd.dispatch.login.LoginPresenter;
import sd.dispatch.login.LoginView;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LoginActivityModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginActivityModule module;

  private final Provider<LoginView> viewProvider;

  private final Provider<OTPUseCase> useCaseProvider;

  private final Provider<Session> sessionProvider;

  public LoginActivityModule_ProvideLoginPresenterFactory(LoginActivityModule module, Provider<LoginView> viewProvider, Provider<OTPUseCase> useCaseProvider, Provider<Session> sessionProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LoginPresenter get() {
    // This factory caches nothing, and the module method calls new each time, so every get builds
    // a separate presenter.
    return provideLoginPresenter(module, viewProvider.get(), useCaseProvider.get(), sessionProvider.get());
  }

  public static LoginActivityModule_ProvideLoginPresenterFactory create(LoginActivityModule module, Provider<LoginView> viewProvider, Provider<OTPUseCase> useCaseProvider, Provider<Session> sessionProvider) {
    return new LoginActivityModule_ProvideLoginPresenterFactory(module, viewProvider, useCaseProvider, sessionProvider);
  }

  public static LoginPresenter provideLoginPresenter(LoginActivityModule instance, LoginView view, OTPUseCase useCase, Session session) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideLoginPresenter(view, useCase, session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
