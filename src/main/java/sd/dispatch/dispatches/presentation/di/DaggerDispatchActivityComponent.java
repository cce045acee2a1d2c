/*
 * Builds the object graph for the dispatch screen. The Builder collects a DispatchActivityModule
 * and an AppComponent, the constructor wires every provider in initialize, and inject and
 * presenter read from those providers. Retrofit, the error-body converter and Session come from
 * the AppComponent on every request. The module bindings are wrapped in DoubleCheck, so each is
 * created at most once per component instance. Data flows Retrofit to UsersRetrofitService to
 * UsersRepository to three use cases to DispatchPresenter, so the presenter injected into the
 * activity is the same object presenter() returns.
 */
package sd.dispatch.dispatches.presentation.di;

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
import sd.dispatch.dispatches.presentation.DispatchActivity;
import sd.dispatch.dispatches.presentation.DispatchActivity_MembersInjector;
import sd.dispatch.dispatches.presentation.DispatchPresenter;
import sd.dispatch.dispatches.presentation.DispatchView;
import sd.dispatch.domain.user.GetDriverOnlineStatus;
import sd.dispatch.domain.user.GetDriverProfileUseCase;
import sd.dispatch.domain.user.UpdateDriverOnlineStatusUseCase;
import sd.dispatch.domain.user.UsersRepository;

public final class DaggerDispatchActivityComponent implements DispatchActivityComponent {
  /**
   * Kept as a field because injectDispatchActivity calls appComponent.session() directly rather
   * than going through sessionProvider.
   */
  private final AppComponent appComponent;

  private Provider<UpdateDriverOnlineStatusUseCase>
      provideUpdateDriverOnlineStatusUseCaseProvider;

  private Provider<GetDriverOnlineStatus> provideGetUserUseCaseProvider;

  private Provider<UsersRepository> provideUsersRepositoryProvider;

  private Provider<GetDriverProfileUseCase> provideGetDriverProfileUseCaseProvider;

  private Provider<DispatchView> provideOrdersViewProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<UsersRetrofitService> provideUsersRetrofitServiceProvider;

  private Provider<Converter<ResponseBody, ApiErrorResponse>>
      responseBodyConverterProvider;

  private Provider<Session> sessionProvider;

  private Provider<DispatchPresenter> provideOrderDetailsPresenterProvider;

  /**
   * Only Builder.build calls this, after it has checked that both arguments were supplied.
   */
  private DaggerDispatchActivityComponent(
      DispatchActivityModule dispatchActivityModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(dispatchActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory's create captures the Provider field it is given, so a
   * provider passed before its own assignment would be captured as null. For example,
   * retrofitProvider must be set before provideUsersRetrofitServiceProvider. Nothing is
   * constructed here; objects are built on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final DispatchActivityModule dispatchActivityModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck.provider memoizes the first get() result, making this binding single per
    // component.
    this.provideOrdersViewProvider =
        DoubleCheck.provider(
            DispatchActivityModule_ProvideOrdersViewFactory.create(
                dispatchActivityModuleParam));
    // Not wrapped in DoubleCheck, so each get() asks the AppComponent again and any caching is
    // left to it.
    this.retrofitProvider =
        new sd_dispatch_application_di_AppComponent_retrofit(appComponentParam);
    this.provideUsersRetrofitServiceProvider =
        DoubleCheck.provider(
            DispatchActivityModule_ProvideUsersRetrofitServiceFactory.create(
                dispatchActivityModuleParam, retrofitProvider));
    this.responseBodyConverterProvider =
        new sd_dispatch_application_di_AppComponent_responseBodyConverter(appComponentParam);
    // The one DoubleCheck instance is passed to all three use-case factories below, so they share
    // a single repository.
    this.provideUsersRepositoryProvider =
        DoubleCheck.provider(
            DispatchActivityModule_ProvideUsersRepositoryFactory.create(
                dispatchActivityModuleParam,
                provideUsersRetrofitServiceProvider,
                responseBodyConverterProvider));
    this.provideUpdateDriverOnlineStatusUseCaseProvider =
        DoubleCheck.provider(
            DispatchActivityModule_ProvideUpdateDriverOnlineStatusUseCaseFactory.create(
                dispatchActivityModuleParam, provideUsersRepositoryProvider));
    this.provideGetUserUseCaseProvider =
        DoubleCheck.provider(
            DispatchActivityModule_ProvideGetUserUseCaseFactory.create(
                dispatchActivityModuleParam, provideUsersRepositoryProvider));
    this.provideGetDriverProfileUseCaseProvider =
        DoubleCheck.provider(
            DispatchActivityModule_ProvideGetDriverProfileUseCaseFactory.create(
                dispatchActivityModuleParam, provideUsersRepositoryProvider));
    // Left unscoped like the other AppComponent delegates; each presenter construction reads the
    // session afresh.
    this.sessionProvider =
        new sd_dispatch_application_di_AppComponent_session(appComponentParam);
    this.provideOrderDetailsPresenterProvider =
        DoubleCheck.provider(
            DispatchActivityModule_ProvideOrderDetailsPresenterFactory.create(
                dispatchActivityModuleParam,
                provideOrdersViewProvider,
                provideUpdateDriverOnlineStatusUseCaseProvider,
                provideGetUserUseCaseProvider,
                provideGetDriverProfileUseCaseProvider,
                sessionProvider));
  }

  /**
   * Returns the same instance it was given, after field injection.
   */
  @Override
  public DispatchActivity inject(DispatchActivity dispatchActivity) {
    return injectDispatchActivity(dispatchActivity);
  }

  @Override
  public DispatchPresenter presenter() {
    // The first call builds the whole chain from Retrofit up; later calls return the cached
    // presenter.
    return provideOrderDetailsPresenterProvider.get();
  }

  private DispatchActivity injectDispatchActivity(
      DispatchActivity instance) {
    // The session is set before the presenter; a null session from the AppComponent throws
    // NullPointerException with this message instead of being injected.
    BaseActivity_MembersInjector.injectMSession(
        instance,
        Preconditions.checkNotNull(
            appComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    // This is the cached presenter, identical to the one presenter() returns.
    DispatchActivity_MembersInjector.injectMPresenter(
        instance, provideOrderDetailsPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null immediately, and build() throws if either value was never set, so a
   * component never exists without both.
   */
  public static final class Builder {
    private DispatchActivityModule dispatchActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder dispatchActivityModule(DispatchActivityModule dispatchActivityModule) {
      this.dispatchActivityModule = Preconditions.checkNotNull(dispatchActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DispatchActivityComponent build() {
      Preconditions.checkBuilderRequirement(dispatchActivityModule, DispatchActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDispatchActivityComponent(dispatchActivityModule, appComponent);
    }
  }

  /**
   * Exposes AppComponent.session() as a Provider so factories can depend on it; a null result
   * throws NullPointerException rather than propagating.
   */
  private static class sd_dispatch_application_di_AppComponent_session
      implements Provider<Session> {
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
   * Same delegation for the converter from ResponseBody to ApiErrorResponse that the repository
   * factory consumes.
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

  /**
   * Same delegation for Retrofit, which feeds the UsersRetrofitService binding.
   */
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
}
