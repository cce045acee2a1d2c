/*
 * Builds the SMS verification presenter from four dependencies: the view, the OTP use case, the
 * login use case and the session. Each get() resolves all four from their providers in a fixed
 * order, hands them to the module's provider method and null-checks the result.
 */
package sd.dispatch.login.smsverification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.application.Session;
import sd.dispatch.domain.user.LoginUseCase;
import sd.dispatch.domain.user.OTPUseCase;
import sd.dispatch.login.smsverification.SmsVerificationFragmentPresenter;
import sd.dispatch.login.smsverification.SmsVerificationFragmentView;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SmsVerificationFragmentModule_ProvideSmsVerificationFragmentPresenterFactory implements Factory<SmsVerificationFragmentPresenter> {
  // The same module instance serves every get(); its provideSmsVerificationFragmentPresenter
  // method does the actual construction.
  private final SmsVerificationFragmentModule module;

  private final Provider<SmsVerificationFragmentView> viewProvider;

  private final Provider<OTPUseCase> otpUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<Session> sessionProvider;

  public SmsVerificationFragmentModule_ProvideSmsVerificationFragmentPresenterFactory(SmsVerificationFragmentModule module, Provider<SmsVerificationFragmentView> viewProvider, Provider<OTPUseCase> otpUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<Session> sessionProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.otpUseCaseProvider = otpUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SmsVerificationFragmentPresenter get() {
    // The providers are called in argument order (view, OTP use case, login use case, session),
    // all before the module method runs, so a failure in any one of them prevents the presenter
    // from being created.
    return provideSmsVerificationFragmentPresenter(module, viewProvider.get(), otpUseCaseProvider.get(), loginUseCaseProvider.get(), sessionProvider.get());
  }

  public static SmsVerificationFragmentModule_ProvideSmsVerificationFragmentPresenterFactory create(SmsVerificationFragmentModule module, Provider<SmsVerificationFragmentView> viewProvider, Provider<OTPUseCase> otpUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<Session> sessionProvider) {
    return new SmsVerificationFragmentModule_ProvideSmsVerificationFragmentPresenterFactory(module, viewProvider, otpUseCaseProvider, loginUseCaseProvider, sessionProvider);
  }

  public static SmsVerificationFragmentPresenter provideSmsVerificationFragmentPresenter(SmsVerificationFragmentModule instance, SmsVerificationFragmentView view, OTPUseCase otpUseCase, LoginUseCase loginUseCase, Session session) {
    // A null presenter from the module throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideSmsVerificationFragmentPresenter(view, otpUseCase, loginUseCase, session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
