/*
 * Builds the object graph for the dispatch details screen. The Builder takes a
 * DispatchDetailsActivityModule and an AppComponent, and checks that both are set. The constructor
 * then wires a chain of providers once, in initialize. App-wide objects come lazily from the
 * AppComponent through small adapter providers: two Retrofit instances, the error-body converter,
 * the messaging socket and the session. Repositories, Retrofit services and most use cases come
 * from module factories wrapped in DoubleCheck, so each is built at most once per component. The
 * presenter sits at the end of the chain, and inject and presenter both read its one cached
 * provider.
 */
package sd.dispatch.dispatches.details.di;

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
import sd.dispatch.data.chat.ChatRetrofitService;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.dispatch.DispatchRetrofitService;
import sd.dispatch.dispatches.details.DispatchDetailsActivity;
import sd.dispatch.dispatches.details.DispatchDetailsActivity_MembersInjector;
import sd.dispatch.dispatches.details.DispatchDetailsPresenter;
import sd.dispatch.dispatches.details.DispatchDetailsView;
import sd.dispatch.domain.chat.GetUnreadMessagesUseCase;
import sd.dispatch.domain.chat.MessagesRepository;
import sd.dispatch.domain.dispatch.AddClientRemainderUseCase;
import sd.dispatch.domain.dispatch.ArrivedDispatchUseCase;
import sd.dispatch.domain.dispatch.ArrivedDispatchUseCase_Factory;
import sd.dispatch.domain.dispatch.CompletedDispatchUseCase;
import sd.dispatch.domain.dispatch.CompletedDispatchUseCase_Factory;
import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.GetDispatchDetailsUseCase;
import sd.dispatch.domain.dispatch.GetOpenTripFareUseCase;
import sd.dispatch.domain.dispatch.PickedupDispatchUseCase;
import sd.dispatch.domain.dispatch.PickedupDispatchUseCase_Factory;

public final class DaggerDispatchDetailsActivityComponent implements DispatchDetailsActivityComponent {
  /**
   * The arrived, picked-up and completed providers are not wrapped in DoubleCheck, so each get()
   * builds a fresh use case over the shared repository. Only the cached presenter provider reads
   * them, so in practice one of each is made per component.
   */
  private Provider<ArrivedDispatchUseCase> arrivedDispatchUseCaseProvider;

  private Provider<CompletedDispatchUseCase> completedDispatchUseCaseProvider;

  private Provider<PickedupDispatchUseCase> pickedupDispatchUseCaseProvider;

  private Provider<GetDispatchDetailsUseCase> provideGetDispatchDetailsUseCaseProvider;

  private Provider<GetOpenTripFareUseCase> provideGetOpenTripFareUseCaseProvider;

  private Provider<AddClientRemainderUseCase>
      provideAddClientRemainderUseCaseProvider;

  private Provider<GetUnreadMessagesUseCase> provideGetUnreadMessagesUseCaseProvider;

  private Provider<MessagingSocket> messagingSocketProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;
  private Provider<DispatchRetrofitService> provideOrderRetrofitServiceProvider;

  private Provider<DispatchRepository> provideOrdersRepositoryProvider;

  private Provider<Session> sessionProvider;

  private Provider<DispatchDetailsView> provideOrdersDetailsViewProvider;

  private Provider<DispatchDetailsPresenter> provideOrderDetailsPresenterProvider;
  private Provider<Retrofit> chatRetrofitProvider;

  private Provider<ChatRetrofitService> provideChatRetrofitServiceProvider;

  private Provider<MessagesRepository> provideMessagesRepositoryProvider;

  /**
   * Kept as well as passed to initialize, because injectDispatchDetailsActivity calls session() on
   * it directly at every injection.
   */
  private final AppComponent appComponent;

  /**
   * Private, so the only way in is Builder.build, after both builder requirements have been
   * checked.
   */
  private DaggerDispatchDetailsActivityComponent(Builder builder,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(builder, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each create call captures the provider objects held in the fields at
   * that moment, so a field read before it is assigned is captured as null and fails on the first
   * get(). For example, the repository needs the order Retrofit service and the converter, so both
   * are assigned above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder,
      final AppComponent appComponentParam) {
    // DoubleCheck caches the first result, which is the activity held by the module.
    this.provideOrdersDetailsViewProvider =
        DoubleCheck.provider(
            DispatchDetailsActivityModule_ProvideOrdersDetailsViewFactory.create(builder.dispatchDetailsActivityModule));

    // This adapter does no caching: every get() calls appComponent.retrofit() again and throws
    // NullPointerException if it returns null.
    this.retrofitProvider =
        new RetrofitProvider(appComponentParam);

    this.provideOrderRetrofitServiceProvider =
        DoubleCheck.provider(
            DispatchDetailsActivityModule_ProvideOrderRetrofitServiceFactory
                .create(builder.dispatchDetailsActivityModule, retrofitProvider));

    // This one converter provider instance is handed to both the dispatch repository factory and
    // the messages repository factory.
    this.responseBodyConverterProvider =
        new ResponseBodyConverterProvider(appComponentParam);

    // One cached repository backs all six dispatch use cases assigned below: arrived, picked-up,
    // completed, client remainder, open trip fare and details.
    this.provideOrdersRepositoryProvider =
        DoubleCheck.provider(
            DispatchDetailsActivityModule_ProvideOrdersRepositoryFactory
                .create(builder.dispatchDetailsActivityModule,
                    provideOrderRetrofitServiceProvider,
                    responseBodyConverterProvider));

    this.arrivedDispatchUseCaseProvider =
        ArrivedDispatchUseCase_Factory.create(provideOrdersRepositoryProvider);

    this.pickedupDispatchUseCaseProvider =
        PickedupDispatchUseCase_Factory.create(provideOrdersRepositoryProvider);

    this.completedDispatchUseCaseProvider =
        CompletedDispatchUseCase_Factory.create(provideOrdersRepositoryProvider);

    this.provideAddClientRemainderUseCaseProvider =
        DoubleCheck.provider(
            DispatchDetailsActivityModule_ProvideAddClientRemainderUseCaseFactory
                .create(builder.dispatchDetailsActivityModule,
                    provideOrdersRepositoryProvider));

    this.provideGetOpenTripFareUseCaseProvider =
        DoubleCheck.provider(
            DispatchDetailsActivityModule_ProvideGetOpenTripFareUseCaseFactory
                .create(builder.dispatchDetailsActivityModule,
                    provideOrdersRepositoryProvider));

    this.provideGetDispatchDetailsUseCaseProvider =
        DoubleCheck.provider(
            DispatchDetailsActivityModule_ProvideGetDispatchDetailsUseCaseFactory
                .create(builder.dispatchDetailsActivityModule,
                    provideOrdersRepositoryProvider));

    // Chat uses a separate Retrofit, taken from appComponent.chatRetrofit(), which feeds the
    // module method whose parameter carries the chat qualifier.
    this.chatRetrofitProvider =
        new ChatRetrofitProvider(appComponentParam);

    this.provideChatRetrofitServiceProvider =
        DoubleCheck.provider(
            DispatchDetailsActivityModule_ProvideChatRetrofitServiceFactory
                .create(builder.dispatchDetailsActivityModule, chatRetrofitProvider));

    this.provideMessagesRepositoryProvider =
        DoubleCheck.provider(
            DispatchDetailsActivityModule_ProvideMessagesRepositoryFactory
                .create(builder.dispatchDetailsActivityModule,
                    provideChatRetrofitServiceProvider,
                    responseBodyConverterProvider));

    this.provideGetUnreadMessagesUseCaseProvider =
        DoubleCheck.provider(
            DispatchDetailsActivityModule_ProvideGetUnreadMessagesUseCaseFactory
                .create(builder.dispatchDetailsActivityModule,
                    provideMessagesRepositoryProvider));

    // The socket and session adapters are uncached, so the AppComponent is asked for them when the
    // presenter factory first runs.
    this.messagingSocketProvider =
        new MessagingSocketProvider(appComponentParam);

    this.sessionProvider =
        new SessionProvider(appComponentParam);

    // On the first get(), DoubleCheck pulls every dependency once; later calls return that same
    // presenter.
    this.provideOrderDetailsPresenterProvider =
        DoubleCheck.provider(
            DispatchDetailsActivityModule_ProvideOrderDetailsPresenterFactory
                .create(builder.dispatchDetailsActivityModule,
                    provideOrdersDetailsViewProvider,
                    arrivedDispatchUseCaseProvider,
                    pickedupDispatchUseCaseProvider,
                    completedDispatchUseCaseProvider,
                    provideAddClientRemainderUseCaseProvider,
                    provideGetOpenTripFareUseCaseProvider,
                    provideGetDispatchDetailsUseCaseProvider,
                    provideGetUnreadMessagesUseCaseProvider,
                    messagingSocketProvider,
                    sessionProvider));
  }

  /**
   * Fills the activity's fields and returns the same instance that was passed in.
   */
  @Override
  public DispatchDetailsActivity inject(DispatchDetailsActivity activity) {
    return injectDispatchDetailsActivity(activity);
  }

  /**
   * Returns the cached presenter, so calling this before or after inject yields the object the
   * activity receives.
   */
  @Override
  public DispatchDetailsPresenter presenter() {
    return provideOrderDetailsPresenterProvider.get();
  }

  private DispatchDetailsActivity injectDispatchDetailsActivity(DispatchDetailsActivity instance) {
    // The session is set twice, once on the base class field and once on the activity's own field.
    // Each time it is fetched by a fresh appComponent.session() call rather than through
    // sessionProvider, and a null result throws NullPointerException with the message shown.
    BaseActivity_MembersInjector.injectMSession(
        instance,
        Preconditions.checkNotNull(
            appComponent.session(), "Cannot return null from a non-@Nullable component method"));
    // This is the same cached presenter that presenter() returns.
    DispatchDetailsActivity_MembersInjector
        .injectMPresenter(instance, provideOrderDetailsPresenterProvider.get());
    DispatchDetailsActivity_MembersInjector
        .injectSession(
            instance,
            Preconditions.checkNotNull(
                appComponent.session(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each adapter class below forwards get() to one AppComponent method, with a null check and no
   * caching. Whether repeated calls share an instance is left to the AppComponent.
   */
  private static final class SessionProvider implements Provider<Session> {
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

  private static final class MessagingSocketProvider implements Provider<MessagingSocket> {
    private final AppComponent appComponent;

    MessagingSocketProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MessagingSocket get() {
      return Preconditions.checkNotNull(
          appComponent.messagingSocket(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ChatRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    ChatRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          appComponent.chatRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ResponseBodyConverterProvider
      implements Provider<Converter<ResponseBody, ApiErrorResponse>> {
    private final AppComponent appComponent;

    ResponseBodyConverterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Converter<ResponseBody, ApiErrorResponse> get() {
      return Preconditions.checkNotNull(
          appComponent.responseBodyConverter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class RetrofitProvider implements Provider<Retrofit> {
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

  /**
   * Both setters reject null at once, and build rejects any setter that was never called.
   */
  public static final class Builder {
    private DispatchDetailsActivityModule dispatchDetailsActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder dispatchDetailsActivityModule(DispatchDetailsActivityModule
        dispatchDetailsActivityModule) {
      this.dispatchDetailsActivityModule =
          Preconditions.checkNotNull(dispatchDetailsActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class, so no
     * component is created half-configured.
     */
    public DispatchDetailsActivityComponent build() {
      Preconditions.checkBuilderRequirement(dispatchDetailsActivityModule,
          DispatchDetailsActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDispatchDetailsActivityComponent(this, appComponent);
    }
  }
}
