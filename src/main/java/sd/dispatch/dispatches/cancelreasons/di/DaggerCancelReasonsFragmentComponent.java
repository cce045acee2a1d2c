/*
 * Wires together the objects behind the cancel-reasons screen. The Builder collects a
 * CancelReasonsFragmentModule and an AppComponent, then initialize chains providers in dependency
 * order: app-level Retrofit feeds the dispatch service, which with the error-body converter feeds
 * the repository, which feeds three use cases, which with the view and the Session feed the
 * presenter. Module-backed providers are wrapped in DoubleCheck, so each object is built once per
 * component instance and shared downstream. The providers backed by AppComponent ask the
 * AppComponent for a value on every get(). inject() and presenter() hand out the same presenter
 * instance.
 */
package sd.dispatch.dispatches.cancelreasons.di;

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
import sd.dispatch.dispatches.cancelreasons.CancelReasonsFragment;
import sd.dispatch.dispatches.cancelreasons.CancelReasonsFragmentView;
import sd.dispatch.dispatches.cancelreasons.CancelReasonsFragment_MembersInjector;
import sd.dispatch.dispatches.cancelreasons.CancelReasonsPresenter;
import sd.dispatch.domain.dispatch.CancelDispatchUseCase;
import sd.dispatch.domain.dispatch.CancelMultipointDispatchUseCase;
import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.GetCancelReasonsUseCase;

public final class DaggerCancelReasonsFragmentComponent implements CancelReasonsFragmentComponent {
  /**
   * Cached by DoubleCheck, so the presenter factory always receives the one view the module
   * supplies.
   */
  private Provider<CancelReasonsFragmentView> provideCancelReasonsFragmentViewProvider;

  /**
   * Not wrapped in DoubleCheck; it only caches indirectly, because the service provider that
   * consumes it is cached and so asks it once.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<DispatchRetrofitService> provideDispatchRetrofitServiceProvider;

  private Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

  private Provider<DispatchRepository> provideDispatchRepositoryProvider;

  private Provider<GetCancelReasonsUseCase> provideGetCancelReasonsUseCaseProvider;

  private Provider<CancelDispatchUseCase> provideCancelDispatchUseCaseProvider;

  private Provider<CancelMultipointDispatchUseCase> provideCancelMultipointDispatchUseCaseProvider;

  private Provider<Session> sessionProvider;

  private Provider<CancelReasonsPresenter> provideCancelReasonsPresenterProvider;

  /**
   * Only Builder.build() reaches this, after both arguments have been checked non-null.
   */
  private DaggerCancelReasonsFragmentComponent(
      CancelReasonsFragmentModule cancelReasonsFragmentModuleParam,
      AppComponent appComponentParam) {

    initialize(cancelReasonsFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the current value of the provider fields
   * passed to it, so building a factory before its inputs are assigned would hand it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final CancelReasonsFragmentModule cancelReasonsFragmentModuleParam,
      final AppComponent appComponentParam) {
    this.provideCancelReasonsFragmentViewProvider =
        DoubleCheck.provider(
            CancelReasonsFragmentModule_ProvideCancelReasonsFragmentViewFactory.create(
                cancelReasonsFragmentModuleParam));
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    this.provideDispatchRetrofitServiceProvider =
        DoubleCheck.provider(
            CancelReasonsFragmentModule_ProvideDispatchRetrofitServiceFactory.create(
                cancelReasonsFragmentModuleParam, retrofitProvider));
    this.responseBodyConverterProvider = new ResponseBodyConverterProvider(appComponentParam);
    // One cached repository is shared by all three use cases below, because each receives the same
    // DoubleCheck provider.
    this.provideDispatchRepositoryProvider =
        DoubleCheck.provider(
            CancelReasonsFragmentModule_ProvideDispatchRepositoryFactory.create(
                cancelReasonsFragmentModuleParam,
                provideDispatchRetrofitServiceProvider,
                responseBodyConverterProvider));
    this.provideGetCancelReasonsUseCaseProvider =
        DoubleCheck.provider(
            CancelReasonsFragmentModule_ProvideGetCancelReasonsUseCaseFactory.create(
                cancelReasonsFragmentModuleParam, provideDispatchRepositoryProvider));
    this.provideCancelDispatchUseCaseProvider =
        DoubleCheck.provider(
            CancelReasonsFragmentModule_ProvideCancelDispatchUseCaseFactory.create(
                cancelReasonsFragmentModuleParam, provideDispatchRepositoryProvider));
    this.provideCancelMultipointDispatchUseCaseProvider =
        DoubleCheck.provider(
            CancelReasonsFragmentModule_ProvideCancelMultipointDispatchUseCaseFactory.create(
                cancelReasonsFragmentModuleParam, provideDispatchRepositoryProvider));
    this.sessionProvider = new SessionProvider(appComponentParam);
    // Built last because it consumes five of the providers above; nothing is constructed until the
    // first get(), which then builds the whole chain.
    this.provideCancelReasonsPresenterProvider =
        DoubleCheck.provider(
            CancelReasonsFragmentModule_ProvideCancelReasonsPresenterFactory.create(
                cancelReasonsFragmentModuleParam,
                provideCancelReasonsFragmentViewProvider,
                provideGetCancelReasonsUseCaseProvider,
                provideCancelDispatchUseCaseProvider,
                provideCancelMultipointDispatchUseCaseProvider,
                sessionProvider));
  }

  @Override
  public CancelReasonsFragment inject(CancelReasonsFragment feature) {
    return injectCancelReasonsFragment(feature);
  }

  @Override
  public CancelReasonsPresenter presenter() {
    return provideCancelReasonsPresenterProvider.get();
  }

  /**
   * Sets the fragment's presenter field and returns the same fragment object it was given.
   */
  private CancelReasonsFragment injectCancelReasonsFragment(CancelReasonsFragment instance) {
    CancelReasonsFragment_MembersInjector.injectMPresenter(
        instance, provideCancelReasonsPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(), in any order.
   */
  public static final class Builder {
    private CancelReasonsFragmentModule cancelReasonsFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder cancelReasonsFragmentModule(
        CancelReasonsFragmentModule cancelReasonsFragmentModule) {
      // A null argument fails here with NullPointerException, not later in build().
      this.cancelReasonsFragmentModule = Preconditions.checkNotNull(cancelReasonsFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CancelReasonsFragmentComponent build() {
      // Throws IllegalStateException if this setter was never called.
      Preconditions.checkBuilderRequirement(
          cancelReasonsFragmentModule, CancelReasonsFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCancelReasonsFragmentComponent(cancelReasonsFragmentModule, appComponent);
    }
  }

  /**
   * Adapts the AppComponent accessor to the Provider interface expected by the module factories.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null from the AppComponent is rejected with NullPointerException carrying this message.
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
      // Each get() queries the AppComponent again; the presenter provider caches the result it
      // receives.
      return Preconditions.checkNotNull(
          appComponent.session(), "Cannot return null from a non-@Nullable component method");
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
      // The converter turns error response bodies into ApiErrorResponse and is handed to the
      // repository factory only.
      return Preconditions.checkNotNull(
          appComponent.responseBodyConverter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
