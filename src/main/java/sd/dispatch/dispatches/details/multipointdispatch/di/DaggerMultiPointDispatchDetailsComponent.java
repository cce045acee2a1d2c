/*
 * Builds the object graph for the multi-point dispatch details screen and injects it into the
 * activity. Objects owned by AppComponent (session, Retrofit, error-body converter, messaging
 * socket) are reached through small adapter providers; initialize chains them through module
 * factories into a Retrofit service, one repository, ten use cases and a presenter. Every
 * module-built provider is wrapped in DoubleCheck, so each component instance creates at most one
 * of each and reuses it; the adapters ask AppComponent again on every get. The Builder needs an
 * AppComponent and makes a default module if none is given.
 */
package sd.dispatch.dispatches.details.multipointdispatch.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import sd.dispatch.application.Session;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.chat.MessagingSocket;
import sd.dispatch.commons.BaseActivity_MembersInjector;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.dispatch.DispatchRetrofitService;
import sd.dispatch.dispatches.details.multipointdispatch.MultiPointDispatchDetailsDetailsActivity;
import sd.dispatch.dispatches.details.multipointdispatch.MultiPointDispatchDetailsDetailsActivity_MembersInjector;
import sd.dispatch.dispatches.details.multipointdispatch.MultiPointDispatchDetailsPresenter;
import sd.dispatch.domain.dispatch.AcceptDispatchV2UseCase;
import sd.dispatch.domain.dispatch.AddClientRemainderUseCase;
import sd.dispatch.domain.dispatch.ArrivedPointUseCase;
import sd.dispatch.domain.dispatch.ClientNotShowUseCase;
import sd.dispatch.domain.dispatch.CompleteMultiPointDispatchUseCase;
import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.DropOffClientUseCase;
import sd.dispatch.domain.dispatch.GetDispatchDetailsUseCase;
import sd.dispatch.domain.dispatch.PickedPointUseCase;
import sd.dispatch.domain.dispatch.PickupClientUseCase;
import sd.dispatch.domain.dispatch.StartMultiPointDispatchUseCase;

public final class DaggerMultiPointDispatchDetailsComponent implements MultiPointDispatchDetailsComponent {
  /**
   * Kept so injection can read the session straight from the app component rather than through
   * sessionProvider.
   */
  private final AppComponent appComponent;

  /**
   * Not cached here: each get asks the app component again and rejects null.
   */
  private Provider<Session> sessionProvider;

  private Provider<DispatchRetrofitService> provideDispatchRetrofitServiceProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

  /**
   * A single repository per component, shared by every use case below because all ten factories
   * receive this same provider.
   */
  private Provider<DispatchRepository> provideDispatchRepositoryProvider;

  private Provider<AcceptDispatchV2UseCase> provideAcceptDispatchV2UseCaseProvider;

  private Provider<GetDispatchDetailsUseCase> provideGetDispatchDetailsUseCaseProvider;

  private Provider<StartMultiPointDispatchUseCase> provideStartPointDispatchUseCaseProvider;

  private Provider<ArrivedPointUseCase> provideArrivedPointUseCaseProvider;

  private Provider<PickedPointUseCase> providePickedPointUseCaseProvider;

  private Provider<CompleteMultiPointDispatchUseCase> provideCompleteMultiPointDispatchUseCaseProvider;

  private Provider<PickupClientUseCase> providePickupClientUseCaseProvider;

  private Provider<DropOffClientUseCase> provideDropOffClientUseCaseProvider;

  private Provider<ClientNotShowUseCase> provideClientNotShowUseCaseProvider;

  private Provider<AddClientRemainderUseCase> provideAddClientRemainderUseCaseProvider;

  private Provider<MessagingSocket> messagingSocketProvider;

  /**
   * Cached by DoubleCheck, so injecting two activities with one component instance gives both the
   * same presenter.
   */
  private Provider<MultiPointDispatchDetailsPresenter> provideMultiPointDispatchDetailsPresenterProvider;

  private DaggerMultiPointDispatchDetailsComponent(
      MultiPointDispatchDetailsModule multiPointDispatchDetailsModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // All providers are wired here, before the component can be used; nothing is created yet,
    // since factories run only on the first get.
    initialize(multiPointDispatchDetailsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MultiPointDispatchDetailsModule multiPointDispatchDetailsModuleParam,
      final AppComponent appComponentParam) {
    // Assignment order matters: each provider must be set before it is passed to a factory, since
    // the factory keeps the reference it is handed and a null field passed early would stay null
    // there.
    this.sessionProvider = new SessionProvider(appComponentParam);
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    // DoubleCheck calls the factory on the first get and returns that same service afterwards,
    // locking so concurrent first calls still produce one instance.
    this.provideDispatchRetrofitServiceProvider = DoubleCheck.provider(MultiPointDispatchDetailsModule_ProvideDispatchRetrofitServiceFactory.create(multiPointDispatchDetailsModuleParam, retrofitProvider));
    this.responseBodyConverterProvider = new ResponseBodyConverterProvider(appComponentParam);
    // The repository needs both the Retrofit service and the converter for error bodies, so those
    // two providers are assigned above.
    this.provideDispatchRepositoryProvider = DoubleCheck.provider(MultiPointDispatchDetailsModule_ProvideDispatchRepositoryFactory.create(multiPointDispatchDetailsModuleParam, provideDispatchRetrofitServiceProvider, responseBodyConverterProvider));
    // Each use case depends only on the repository; a change to how the repository is built
    // reaches all ten.
    this.provideAcceptDispatchV2UseCaseProvider = DoubleCheck.provider(MultiPointDispatchDetailsModule_ProvideAcceptDispatchV2UseCaseFactory.create(multiPointDispatchDetailsModuleParam, provideDispatchRepositoryProvider));
    this.provideGetDispatchDetailsUseCaseProvider = DoubleCheck.provider(MultiPointDispatchDetailsModule_ProvideGetDispatchDetailsUseCaseFactory.create(multiPointDispatchDetailsModuleParam, provideDispatchRepositoryProvider));
    this.provideStartPointDispatchUseCaseProvider = DoubleCheck.provider(MultiPointDispatchDetailsModule_ProvideStartPointDispatchUseCaseFactory.create(multiPointDispatchDetailsModuleParam, provideDispatchRepositoryProvider));
    this.provideArrivedPointUseCaseProvider = DoubleCheck.provider(MultiPointDispatchDetailsModule_ProvideArrivedPointUseCaseFactory.create(multiPointDispatchDetailsModuleParam, provideDispatchRepositoryProvider));
    this.providePickedPointUseCaseProvider = DoubleCheck.provider(MultiPointDispatchDetailsModule_ProvidePickedPointUseCaseFactory.create(multiPointDispatchDetailsModuleParam, provideDispatchRepositoryProvider));
    this.provideCompleteMultiPointDispatchUseCaseProvider = DoubleCheck.provider(MultiPointDispatchDetailsModule_ProvideCompleteMultiPointDispatchUseCaseFactory.create(multiPointDispatchDetailsModuleParam, provideDispatchRepositoryProvider));
    this.providePickupClientUseCaseProvider = DoubleCheck.provider(MultiPointDispatchDetailsModule_ProvidePickupClientUseCaseFactory.create(multiPointDispatchDetailsModuleParam, provideDispatchRepositoryProvider));
    this.provideDropOffClientUseCaseProvider = DoubleCheck.provider(MultiPointDispatchDetailsModule_ProvideDropOffClientUseCaseFactory.create(multiPointDispatchDetailsModuleParam, provideDispatchRepositoryProvider));
    this.provideClientNotShowUseCaseProvider = DoubleCheck.provider(MultiPointDispatchDetailsModule_ProvideClientNotShowUseCaseFactory.create(multiPointDispatchDetailsModuleParam, provideDispatchRepositoryProvider));
    this.provideAddClientRemainderUseCaseProvider = DoubleCheck.provider(MultiPointDispatchDetailsModule_ProvideAddClientRemainderUseCaseFactory.create(multiPointDispatchDetailsModuleParam, provideDispatchRepositoryProvider));
    // The socket comes from the app component and must be assigned before the presenter factory
    // that takes it.
    this.messagingSocketProvider = new MessagingSocketProvider(appComponentParam);
    // The factory takes the session, the ten use-case providers and the socket in this fixed
    // order; the order must match the module's presenter method.
    this.provideMultiPointDispatchDetailsPresenterProvider = DoubleCheck.provider(MultiPointDispatchDetailsModule_ProvideMultiPointDispatchDetailsPresenterFactory.create(multiPointDispatchDetailsModuleParam, sessionProvider, provideAcceptDispatchV2UseCaseProvider, provideGetDispatchDetailsUseCaseProvider, provideStartPointDispatchUseCaseProvider, provideArrivedPointUseCaseProvider, providePickedPointUseCaseProvider, provideCompleteMultiPointDispatchUseCaseProvider, providePickupClientUseCaseProvider, provideDropOffClientUseCaseProvider, provideClientNotShowUseCaseProvider, provideAddClientRemainderUseCaseProvider, messagingSocketProvider));
  }

  @Override
  public void inject(MultiPointDispatchDetailsDetailsActivity arg0) {
    // The injection's returned instance is ignored; the activity's fields are set in place.
    injectMultiPointDispatchDetailsDetailsActivity(arg0);
  }

  private MultiPointDispatchDetailsDetailsActivity injectMultiPointDispatchDetailsDetailsActivity(
      MultiPointDispatchDetailsDetailsActivity instance) {
    // The session is fetched directly from the app component; a null session throws here instead
    // of being stored on the activity.
    BaseActivity_MembersInjector.injectMSession(instance, Preconditions.checkNotNull(appComponent.session(), "Cannot return null from a non-@Nullable component method"));
    // The first get builds the whole chain on demand: service, repository, all use cases, then the
    // presenter; later gets return the cached presenter.
    MultiPointDispatchDetailsDetailsActivity_MembersInjector.injectPresenter(instance, provideMultiPointDispatchDetailsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MultiPointDispatchDetailsModule multiPointDispatchDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder multiPointDispatchDetailsModule(MultiPointDispatchDetailsModule multiPointDispatchDetailsModule) {
      // A null module is rejected at once rather than being silently replaced in build.
      this.multiPointDispatchDetailsModule = Preconditions.checkNotNull(multiPointDispatchDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MultiPointDispatchDetailsComponent build() {
      // The module is optional, so a default instance is made when none was set.
      if (multiPointDispatchDetailsModule == null) {
        this.multiPointDispatchDetailsModule = new MultiPointDispatchDetailsModule();
      }
      // Throws if appComponent was never set, since every app-level provider depends on it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMultiPointDispatchDetailsComponent(multiPointDispatchDetailsModule, appComponent);
    }
  }

  /**
   * Adapts the app component's session accessor to a Provider; it keeps no state beyond that
   * component.
   */
  private static class SessionProvider implements Provider<Session> {
    private final AppComponent appComponent;

    SessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Session get() {
      return Preconditions.checkNotNull(appComponent.session(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get returns whatever the app component supplies; single-instance behaviour comes from the
   * DoubleCheck around the service that uses it.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the error-body converter to the repository factory, failing with a message if the app
   * component returns null.
   */
  private static class ResponseBodyConverterProvider implements Provider<Converter<ResponseBody, ApiErrorResponse>> {
    private final AppComponent appComponent;

    ResponseBodyConverterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Converter<ResponseBody, ApiErrorResponse> get() {
      return Preconditions.checkNotNull(appComponent.responseBodyConverter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the messaging socket to the presenter factory; it is read only when the presenter is
   * first created.
   */
  private static class MessagingSocketProvider implements Provider<MessagingSocket> {
    private final AppComponent appComponent;

    MessagingSocketProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MessagingSocket get() {
      return Preconditions.checkNotNull(appComponent.messagingSocket(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
