/*
 * Wires the SMS verification fragment. initialize builds a chain of providers from the module and
 * AppComponent, and inject writes the session and presenter into the fragment. Module-backed
 * providers are wrapped in DoubleCheck, so each yields one shared instance for the life of this
 * component. For example, both use cases receive the same UsersRepository, which wraps the same
 * UsersRetrofitService. Objects from AppComponent are not cached here; they are re-requested and
 * null-checked on every get. The Builder requires both the module and the app component before
 * construction.
 */
package sd.dispatch.login.smsverification.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import sd.dispatch.application.Session;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.user.UsersRetrofitService;
import sd.dispatch.domain.user.LoginUseCase;
import sd.dispatch.domain.user.OTPUseCase;
import sd.dispatch.domain.user.UsersRepository;
import sd.dispatch.login.smsverification.SmsVerificationFragment;
import sd.dispatch.login.smsverification.SmsVerificationFragmentPresenter;
import sd.dispatch.login.smsverification.SmsVerificationFragmentView;
import sd.dispatch.login.smsverification.SmsVerificationFragment_MembersInjector;

public final class DaggerSmsVerificationFragmentComponent implements SmsVerificationFragmentComponent {
  /**
   * Kept for inject, which reads the session straight from it.
   */
  private final AppComponent appComponent;

  private Provider<SmsVerificationFragmentView> provideSmsVerificationFragmentViewProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<UsersRetrofitService> provideUsersRetrofitServiceProvider;

  private Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

  private Provider<UsersRepository> provideUserRepositoryProvider;

  private Provider<OTPUseCase> provideOTPUseCaseProvider;

  private Provider<LoginUseCase> provideLoginUseCaseProvider;

  private Provider<Session> sessionProvider;

  private Provider<SmsVerificationFragmentPresenter> provideSmsVerificationFragmentPresenterProvider;

  private DaggerSmsVerificationFragmentComponent(
      SmsVerificationFragmentModule smsVerificationFragmentModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    // Providers are created only here, once, so every later inject sees the same graph.
    initialize(smsVerificationFragmentModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      SmsVerificationFragmentModule smsVerificationFragmentModule, AppComponent component) {

    // DoubleCheck caches the first value and returns it on each later get, using double-checked
    // locking so concurrent callers still get one instance.
    this.provideSmsVerificationFragmentViewProvider =
        DoubleCheck.provider(
            SmsVerificationFragmentModule_ProvideSmsVerificationFragmentViewFactory.create(
                smsVerificationFragmentModule));

    // Not wrapped in DoubleCheck: each get asks AppComponent again, which leaves any sharing to
    // the app graph.
    this.retrofitProvider = new sd_dispatch_application_di_AppComponent_retrofit(component);

    // Each provider is created after the ones it depends on, because its factory captures those
    // provider fields at creation and would otherwise capture null.
    this.provideUsersRetrofitServiceProvider =
        DoubleCheck.provider(
            SmsVerificationFragmentModule_ProvideUsersRetrofitServiceFactory.create(
                smsVerificationFragmentModule, retrofitProvider));

    this.responseBodyConverterProvider =
        new sd_dispatch_application_di_AppComponent_responseBodyConverter(component);

    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            SmsVerificationFragmentModule_ProvideUserRepositoryFactory.create(
                smsVerificationFragmentModule,
                provideUsersRetrofitServiceProvider,
                responseBodyConverterProvider));

    // Both use cases take the same cached repository provider, so they share one UsersRepository.
    this.provideOTPUseCaseProvider =
        DoubleCheck.provider(
            SmsVerificationFragmentModule_ProvideOTPUseCaseFactory.create(
                smsVerificationFragmentModule, provideUserRepositoryProvider));

    this.provideLoginUseCaseProvider =
        DoubleCheck.provider(
            SmsVerificationFragmentModule_ProvideLoginUseCaseFactory.create(
                smsVerificationFragmentModule, provideUserRepositoryProvider));

    this.sessionProvider = new sd_dispatch_application_di_AppComponent_session(component);

    // Created last because it needs the view, both use cases and the session. Since it is cached,
    // repeated inject calls on this component hand out the same presenter.
    this.provideSmsVerificationFragmentPresenterProvider =
        DoubleCheck.provider(
            SmsVerificationFragmentModule_ProvideSmsVerificationFragmentPresenterFactory.create(
                smsVerificationFragmentModule,
                provideSmsVerificationFragmentViewProvider,
                provideOTPUseCaseProvider,
                provideLoginUseCaseProvider,
                sessionProvider));
  }

  @Override
  public void inject(SmsVerificationFragment fragment) {
    injectSmsVerificationFragment(fragment);
  }

  private SmsVerificationFragment injectSmsVerificationFragment(SmsVerificationFragment instance) {
    // Reads the session directly from AppComponent instead of through sessionProvider; both paths
    // apply the same null check.
    SmsVerificationFragment_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            appComponent.session(), "Cannot return null from a non-@Nullable component method"));
    SmsVerificationFragment_MembersInjector.injectMPresenter(
        instance, provideSmsVerificationFragmentPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.session() to a Provider so factories can take it; each get makes a fresh
   * call.
   */
  private static class sd_dispatch_application_di_AppComponent_session implements Provider<Session> {
    private final AppComponent appComponent;

    sd_dispatch_application_di_AppComponent_session(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Session get() {
      return Preconditions.checkNotNull(
          appComponent.session(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same adapter pattern, for the error-body converter from AppComponent.
   */
  private static class sd_dispatch_application_di_AppComponent_responseBodyConverter
      implements Provider<Converter<ResponseBody, ApiErrorResponse>> {
    private final AppComponent appComponent;

    sd_dispatch_application_di_AppComponent_responseBodyConverter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Converter<ResponseBody, ApiErrorResponse> get() {
      return Preconditions.checkNotNull(
          appComponent.responseBodyConverter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class sd_dispatch_application_di_AppComponent_retrofit implements Provider<Retrofit> {
    private final AppComponent appComponent;

    sd_dispatch_application_di_AppComponent_retrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SmsVerificationFragmentModule smsVerificationFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public SmsVerificationFragmentComponent build() {
      // A missing module or app component is reported when build runs, not later during injection.
      if (smsVerificationFragmentModule == null) {
        throw new IllegalStateException(SmsVerificationFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSmsVerificationFragmentComponent(smsVerificationFragmentModule, appComponent);
    }

    public Builder smsVerificationFragmentModule(SmsVerificationFragmentModule smsVerificationFragmentModule) {
      // A null argument is rejected here with a NullPointerException, so build's
      // IllegalStateException only covers a setter that was never called.
      this.smsVerificationFragmentModule = Preconditions.checkNotNull(smsVerificationFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
