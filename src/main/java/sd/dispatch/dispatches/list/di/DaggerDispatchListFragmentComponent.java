/*
 * Builds the object graph for the dispatch list screen from a fragment module and the app-level
 * component, wiring every provider once in initialize. Objects made by the module (view, retrofit
 * service, repository, three use cases, presenter) are wrapped in DoubleCheck, so each is created
 * at most once per component and then shared. Retrofit, the error-body converter and the session
 * are read from the app component on each get. inject fills the fragment's presenter, API endpoint
 * and session fields, and presenter() hands back the same cached presenter the fragment received.
 */
package sd.dispatch.dispatches.list.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import sd.dispatch.application.Session;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.dispatch.DispatchRetrofitService;
import sd.dispatch.dispatches.list.DispatchListFragment;
import sd.dispatch.dispatches.list.DispatchListFragment_MembersInjector;
import sd.dispatch.dispatches.list.DispatchListPresenter;
import sd.dispatch.dispatches.list.DispatchListView;
import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.GetActiveDispatchesUseCase;
import sd.dispatch.domain.dispatch.GetCompletedDispatchesUseCase;
import sd.dispatch.domain.dispatch.GetPendingDispatchesUseCase;

public final class DaggerDispatchListFragmentComponent implements DispatchListFragmentComponent {
  private Provider<DispatchListView> provideViewProvider;

  private Provider<DispatchRetrofitService> provideOrderRetrofitServiceProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

  private Provider<DispatchRepository> provideOrdersRepositoryProvider;

  private Provider<GetActiveDispatchesUseCase> provideGetActiveDispatchesUseCaseProvider;

  private Provider<GetCompletedDispatchesUseCase> provideGetUnpaidDispatchesUseCaseProvider;

  private Provider<GetPendingDispatchesUseCase> provideGetPendingDispatchesUseCaseProvider;

  private Provider<Session> sessionProvider;

  private Provider<DispatchListPresenter> provideOrderListPresenterProvider;

  /**
   * Kept because injectDispatchListFragment reads api() and session() straight from the app
   * component rather than through a provider.
   */
  private final AppComponent appComponent;

  private DaggerDispatchListFragmentComponent(
      DispatchListFragmentModule dispatchListFragmentModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // Every provider field is null until initialize runs, so it must finish here before inject or
    // presenter can be called.
    initialize(dispatchListFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory's create takes the provider objects as they are at that
   * moment, so a provider is built before any factory that takes it, ending with the presenter,
   * which needs the view, all three use cases and the session.
   */
  private void initialize(
      final DispatchListFragmentModule dispatchListFragmentModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck runs the module method on the first get only and returns that same object
    // afterwards, which is what keeps the module's objects single per component.
    this.provideViewProvider =
        DoubleCheck.provider(
            DispatchListFragmentModule_ProvideViewFactory.create(dispatchListFragmentModuleParam));
    // retrofitProvider is assigned inside the argument list and is not wrapped, so each get asks
    // the app component again; because the service provider is cached, Retrofit is read only once,
    // when the service is first built.
    this.provideOrderRetrofitServiceProvider =
        DoubleCheck.provider(DispatchListFragmentModule_ProvideOrderRetrofitServiceFactory.create(
            dispatchListFragmentModuleParam, retrofitProvider = new RetrofitProvider(appComponentParam)));
    this.responseBodyConverterProvider = new ResponseBodyConverterProvider(appComponentParam);
    // The three use-case providers below all take this one cached provider, so they share a single
    // repository and, through it, a single service.
    this.provideOrdersRepositoryProvider =
        DoubleCheck.provider(DispatchListFragmentModule_ProvideOrdersRepositoryFactory.create(
            dispatchListFragmentModuleParam,
            provideOrderRetrofitServiceProvider,
            responseBodyConverterProvider));
    this.provideGetActiveDispatchesUseCaseProvider =
        DoubleCheck.provider(
            DispatchListFragmentModule_ProvideGetActiveDispatchesUseCaseFactory.create(
                dispatchListFragmentModuleParam, provideOrdersRepositoryProvider));
    this.provideGetUnpaidDispatchesUseCaseProvider =
        DoubleCheck.provider(
            DispatchListFragmentModule_ProvideGetUnpaidDispatchesUseCaseFactory.create(
                dispatchListFragmentModuleParam, provideOrdersRepositoryProvider));
    this.provideGetPendingDispatchesUseCaseProvider =
        DoubleCheck.provider(
            DispatchListFragmentModule_ProvideGetPendingDispatchesUseCaseFactory.create(
                dispatchListFragmentModuleParam, provideOrdersRepositoryProvider));
    // Not wrapped, so each get reads the session from the app component afresh.
    this.sessionProvider = new SessionProvider(appComponentParam);
    this.provideOrderListPresenterProvider =
        DoubleCheck.provider(
            DispatchListFragmentModule_ProvideOrderListPresenterFactory.create(
                dispatchListFragmentModuleParam,
                provideViewProvider,
                provideGetActiveDispatchesUseCaseProvider,
                provideGetUnpaidDispatchesUseCaseProvider,
                provideGetPendingDispatchesUseCaseProvider,
                sessionProvider));
  }

  @Override
  public DispatchListFragment inject(DispatchListFragment dispatchListFragment) {
    return injectDispatchListFragment(dispatchListFragment);
  }

  @Override
  public DispatchListPresenter presenter() {
    // Returns the cached presenter, the same instance that inject put into the fragment.
    return provideOrderListPresenterProvider.get();
  }

  private DispatchListFragment injectDispatchListFragment(DispatchListFragment instance) {
    DispatchListFragment_MembersInjector.injectMPresenter(
        instance, provideOrderListPresenterProvider.get());
    // checkNotNull throws a NullPointerException with this message if the app component returns
    // null, so the fragment is never given a null endpoint or session.
    DispatchListFragment_MembersInjector.injectMApiEndpoint(
        instance,
        Preconditions.checkNotNull(
            appComponent.api(), "Cannot return null from a non-@Nullable component method"));
    DispatchListFragment_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            appComponent.session(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters reject null at once, and build throws IllegalStateException if either was never
   * set, so a built component always has its module and app component.
   */
  public static final class Builder {
    private DispatchListFragmentModule dispatchListFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder dispatchListFragmentModule(
        DispatchListFragmentModule dispatchListFragmentModule) {
      this.dispatchListFragmentModule = Preconditions.checkNotNull(dispatchListFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DispatchListFragmentComponent build() {
      Preconditions.checkBuilderRequirement(dispatchListFragmentModule, DispatchListFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDispatchListFragmentComponent(dispatchListFragmentModule, appComponent);
    }
  }

  /**
   * Adapts the app component's retrofit method to a Provider, calling it again on every get and
   * failing with NullPointerException on a null result.
   */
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
}
