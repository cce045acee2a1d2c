/*
 * Builds the object graph for the login screen with Dagger. The Builder collects a
 * LoginActivityModule and an AppComponent, and the constructor wires the providers once. The graph
 * runs as a chain: Retrofit from AppComponent feeds the users service, which with the error
 * converter feeds the repository, then the OTP use case, then the presenter together with the view
 * and the session. DoubleCheck-wrapped providers build their object on the first get() and cache
 * it for this component. The AppComponent adapters instead ask AppComponent on every call and
 * reject null, and inject() and presenter() both draw from the same cached presenter.
 */
package sd.dispatch.login.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import sd.dispatch.application.Session;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.commons.BaseActivity_MembersInjector;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.user.UsersRetrofitService;
import sd.dispatch.domain.user.OTPUseCase;
import sd.dispatch.domain.user.UsersRepository;
import sd.dispatch.login.LoginActivity;
import sd.dispatch.login.LoginActivity_MembersInjector;
import sd.dispatch.login.LoginPresenter;
import sd.dispatch.login.LoginView;

public final class DaggerLoginActivityComponent implements LoginActivityComponent {
  /**
   * Kept so injectLoginActivity can ask AppComponent directly for the session and locale utility,
   * besides being wrapped by the provider adapters in initialize.
   */
  private final AppComponent appComponent;

  private Provider<Retrofit> retrofitProvider;

  private Provider<UsersRetrofitService> provideUsersRetrofitServiceProvider;

  private Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

  private Provider<UsersRepository> provideUserRepositoryProvider;

  private Provider<OTPUseCase> provideOTPUseCaseProvider;

  private Provider<LoginView> provideLoginViewProvider;

  private Provider<Session> sessionProvider;

  private Provider<LoginPresenter> provideLoginPresenterProvider;

  /**
   * Only reachable through Builder.build, which has already checked that both arguments are
   * non-null.
   */
  private DaggerLoginActivityComponent(LoginActivityModule loginActivityModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(loginActivityModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory is handed provider fields assigned above it, so moving the
   * repository step above the service step would pass it a null provider. Nothing is built here;
   * objects are created on the first get().
   */
  private void initialize(LoginActivityModule loginActivityModule, AppComponent component) {

    this.retrofitProvider = new sd_dispatch_application_di_AppComponent_retrofit(component);

    // DoubleCheck makes the first get() build the service and every later get() on this component
    // return that same instance.
    this.provideUsersRetrofitServiceProvider =
        DoubleCheck.provider(
            LoginActivityModule_ProvideUsersRetrofitServiceFactory.create(
                loginActivityModule, retrofitProvider));

    // Not cached here: each get() asks AppComponent again, so any reuse depends on how
    // AppComponent supplies the converter.
    this.responseBodyConverterProvider =
        new sd_dispatch_application_di_AppComponent_responseBodyConverter(component);

    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            LoginActivityModule_ProvideUserRepositoryFactory.create(
                loginActivityModule,
                provideUsersRetrofitServiceProvider,
                responseBodyConverterProvider));

    this.provideOTPUseCaseProvider =
        DoubleCheck.provider(
            LoginActivityModule_ProvideOTPUseCaseFactory.create(
                loginActivityModule, provideUserRepositoryProvider));

    this.provideLoginViewProvider =
        DoubleCheck.provider(
            LoginActivityModule_ProvideLoginViewFactory.create(loginActivityModule));

    this.sessionProvider = new sd_dispatch_application_di_AppComponent_session(component);

    // The first get() pulls the view, the session and the OTP use case, and through the use case
    // the repository, service and Retrofit.
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            LoginActivityModule_ProvideLoginPresenterFactory.create(
                loginActivityModule,
                provideLoginViewProvider,
                provideOTPUseCaseProvider,
                sessionProvider));
  }

  @Override
  public LoginActivity inject(LoginActivity loginActivity) {
    return injectLoginActivity(loginActivity);
  }

  @Override
  public LoginPresenter presenter() {
    // Cached by DoubleCheck, so calling presenter() and then inject() gives the activity the same
    // presenter already returned here.
    return provideLoginPresenterProvider.get();
  }

  /**
   * Reads the session straight from appComponent rather than through sessionProvider, with the
   * same null check; the locale utility likewise has no provider field.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMSession(
        instance,
        Preconditions.checkNotNull(
            appComponent.session(), "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
    LoginActivity_MembersInjector.injectMLocaleUtil(
        instance,
        Preconditions.checkNotNull(
            appComponent.localeUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts AppComponent.session() to a Provider so the presenter factory can take it; a null
   * session makes get() throw a NullPointerException carrying the message shown.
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
    private LoginActivityModule loginActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required: setting only appComponent, for example, makes build() throw an
     * IllegalStateException naming LoginActivityModule.
     */
    public LoginActivityComponent build() {
      if (loginActivityModule == null) {
        throw new IllegalStateException(LoginActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginActivityComponent(loginActivityModule, appComponent);
    }

    public Builder loginActivityModule(LoginActivityModule loginActivityModule) {
      // Null is rejected at once, so build()'s checks only catch a setter that was never called.
      this.loginActivityModule = Preconditions.checkNotNull(loginActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
