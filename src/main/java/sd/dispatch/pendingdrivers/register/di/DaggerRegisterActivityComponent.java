/*
 * Builds the dependency graph for the driver registration screen and injects it into a
 * RegisterActivity. The Builder takes a RegisterActivityModule and an AppComponent, and the
 * constructor wires the whole provider chain once. Data flows from the app component's Retrofit
 * and error converter into a retrofit service, then a repository, then two use cases, and finally
 * a presenter that also takes the view and the session. The module-backed providers are wrapped in
 * DoubleCheck, so each object is created at most once per component instance. The three app-level
 * providers ask the AppComponent again on every get.
 */
package sd.dispatch.pendingdrivers.register.di;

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
import sd.dispatch.data.pendingdriver.PendingDriverRetrofitService;
import sd.dispatch.domain.pendingdriver.DeletePendingDriverFilesUseCase;
import sd.dispatch.domain.pendingdriver.PendingDriverRepository;
import sd.dispatch.domain.pendingdriver.RegisterUseCase;
import sd.dispatch.pendingdrivers.register.RegisterActivity;
import sd.dispatch.pendingdrivers.register.RegisterActivity_MembersInjector;
import sd.dispatch.pendingdrivers.register.RegisterPresenter;
import sd.dispatch.pendingdrivers.register.RegisterView;

public final class DaggerRegisterActivityComponent implements RegisterActivityComponent {
  private final AppComponent appComponent;

  private Provider<RegisterView> provideRegisterViewProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<PendingDriverRetrofitService> providePendingDriverRetrofitServiceProvider;

  private Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

  private Provider<PendingDriverRepository> providePendingDriverRepositoryProvider;

  private Provider<RegisterUseCase> provideRegisterUseCaseProvider;

  private Provider<DeletePendingDriverFilesUseCase> provideDeletePendingDriverFilesUseCaseProvider;

  private Provider<Session> sessionProvider;

  /**
   * Supplies the RegisterPresenter that injectRegisterActivity assigns to the activity, despite
   * the login wording in its name.
   */
  private Provider<RegisterPresenter> provideLoginPresenterProvider;

  /**
   * Private, so the only way to reach it is Builder.build, which has already checked that both
   * arguments are non-null. The AppComponent is kept because injectRegisterActivity reads the
   * session from it directly.
   */
  private DaggerRegisterActivityComponent(
      RegisterActivityModule registerActivityModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(registerActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the current value of the provider fields passed to it, so
   * a provider must be assigned before any later factory that uses it, or that factory would get
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final RegisterActivityModule registerActivityModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck caches the first result, so every activity injected by this component receives
    // the same view, service, repository, use cases and presenter.
    this.provideRegisterViewProvider =
        DoubleCheck.provider(
            RegisterActivityModule_ProvideRegisterViewFactory.create(
                registerActivityModuleParam));
    // Not memoized here, so any caching of the Retrofit instance is up to the AppComponent.
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    this.providePendingDriverRetrofitServiceProvider =
        DoubleCheck.provider(
            RegisterActivityModule_ProvidePendingDriverRetrofitServiceFactory.create(
                registerActivityModuleParam, retrofitProvider));
    this.responseBodyConverterProvider = new ResponseBodyConverterProvider(appComponentParam);
    // The repository combines the service with the app-wide error-body converter, and both use
    // cases below share this single memoized repository.
    this.providePendingDriverRepositoryProvider =
        DoubleCheck.provider(
            RegisterActivityModule_ProvidePendingDriverRepositoryFactory.create(
                registerActivityModuleParam,
                providePendingDriverRetrofitServiceProvider,
                responseBodyConverterProvider));
    this.provideRegisterUseCaseProvider =
        DoubleCheck.provider(
            RegisterActivityModule_ProvideRegisterUseCaseFactory.create(
                registerActivityModuleParam, providePendingDriverRepositoryProvider));
    this.provideDeletePendingDriverFilesUseCaseProvider =
        DoubleCheck.provider(
            RegisterActivityModule_ProvideDeletePendingDriverFilesUseCaseFactory.create(
                registerActivityModuleParam, providePendingDriverRepositoryProvider));
    this.sessionProvider = new SessionProvider(appComponentParam);
    // The presenter is the end of the chain: its first get builds the view, service, repository
    // and both use cases, and pulls the session through.
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            RegisterActivityModule_ProvideLoginPresenterFactory.create(
                registerActivityModuleParam,
                provideRegisterViewProvider,
                provideRegisterUseCaseProvider,
                provideDeletePendingDriverFilesUseCaseProvider,
                sessionProvider));
  }

  @Override
  public RegisterActivity inject(RegisterActivity activity) {
    return injectRegisterActivity(activity);
  }

  /**
   * The base-class session field is set before the presenter, and the session comes straight from
   * appComponent rather than sessionProvider. A null session fails the non-null check with the
   * quoted message before the presenter is touched.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMSession(
        instance,
        Preconditions.checkNotNull(
            appComponent.session(), "Cannot return null from a non-@Nullable component method"));
    // This is where the presenter chain is actually built, on the first injection.
    RegisterActivity_MembersInjector.injectMPresenter(
        instance, provideLoginPresenterProvider.get());
    return instance;
  }

  /**
   * Each nested provider forwards one AppComponent method and rejects a null result, so a
   * misconfigured app component fails when the value is first requested.
   */
  private static class ResponseBodyConverterProvider
      implements Provider<Converter<ResponseBody, ApiErrorResponse>> {
    private final AppComponent appComponent;

    ResponseBodyConverterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Converter<ResponseBody, ApiErrorResponse> get() {
      return Preconditions.checkNotNull(
          appComponent.responseBodyConverter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SessionProvider implements Provider<Session> {
    private final AppComponent appComponent;

    SessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Session get() {
      return Preconditions.checkNotNull(
          appComponent.session(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private RegisterActivityModule registerActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null is rejected here, at the setter, rather than later in build.
     */
    public Builder registerActivityModule(RegisterActivityModule registerActivityModule) {
      this.registerActivityModule = Preconditions.checkNotNull(registerActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build fails if either setter was never called, because both the module and the app component
     * are required.
     */
    public RegisterActivityComponent build() {
      Preconditions.checkBuilderRequirement(registerActivityModule, RegisterActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRegisterActivityComponent(registerActivityModule, appComponent);
    }
  }
}
