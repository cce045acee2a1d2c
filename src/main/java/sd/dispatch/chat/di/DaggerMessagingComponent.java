/*
 * Builds the objects a MessagingFragment needs and injects a MessagingPresenter and a Session into
 * it. Builder takes an optional MessagingModule and a required AppComponent, and initialize wires
 * providers once: Retrofit and the error converter from AppComponent feed ChatRetrofitService,
 * MessagesRepository and GetMessagesUseCase. That use case, plus the socket and session from
 * AppComponent, feed the presenter. The presenter and its upstream module objects are cached per
 * component, while socket and session are re-read from AppComponent on each get().
 */
package sd.dispatch.chat.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import sd.dispatch.application.Session;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.chat.MessagingFragment;
import sd.dispatch.chat.MessagingFragment_MembersInjector;
import sd.dispatch.chat.MessagingPresenter;
import sd.dispatch.chat.MessagingSocket;
import sd.dispatch.data.chat.ChatRetrofitService;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.domain.chat.GetMessagesUseCase;
import sd.dispatch.domain.chat.MessagesRepository;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMessagingComponent implements MessagingComponent {
  // Kept because injectMessagingFragment reads session() straight from AppComponent on every
  // injection, outside the provider chain built in initialize.
  private final AppComponent appComponent;

  private Provider<Retrofit> chatRetrofitProvider;

  private Provider<ChatRetrofitService> provideChatRetrofitServiceProvider;

  private Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

  private Provider<MessagesRepository> provideMessagesRepositoryProvider;

  private Provider<GetMessagesUseCase> provideGetMessagesUseCaseProvider;

  private Provider<MessagingSocket> messagingSocketProvider;

  private Provider<Session> sessionProvider;

  // Cached by DoubleCheck, so every fragment injected through one component instance receives the
  // same presenter object.
  private Provider<MessagingPresenter> provideMessagingPresenterProvider;

  private DaggerMessagingComponent(MessagingModule messagingModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(messagingModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MessagingModule messagingModuleParam,
      final AppComponent appComponentParam) {
    // Each provider must be assigned before the factory that consumes it is created, because
    // create() captures the provider reference; reordering these lines would pass null into a
    // factory.
    this.chatRetrofitProvider = new ChatRetrofitProvider(appComponentParam);
    this.provideChatRetrofitServiceProvider = DoubleCheck.provider(MessagingModule_ProvideChatRetrofitServiceFactory.create(messagingModuleParam, chatRetrofitProvider));
    this.responseBodyConverterProvider = new ResponseBodyConverterProvider(appComponentParam);
    this.provideMessagesRepositoryProvider = DoubleCheck.provider(MessagingModule_ProvideMessagesRepositoryFactory.create(messagingModuleParam, provideChatRetrofitServiceProvider, responseBodyConverterProvider));
    // GetMessagesUseCase depends only on the cached repository, so it shares one repository, and
    // through it one ChatRetrofitService, with nothing else in this component.
    this.provideGetMessagesUseCaseProvider = DoubleCheck.provider(MessagingModule_ProvideGetMessagesUseCaseFactory.create(messagingModuleParam, provideMessagesRepositoryProvider));
    // These two adapters are plain Providers: the presenter factory gets a fresh call to
    // AppComponent each time it asks for the socket or session.
    this.messagingSocketProvider = new MessagingSocketProvider(appComponentParam);
    this.sessionProvider = new SessionProvider(appComponentParam);
    // The presenter is built on the first get(), pulling the use case chain plus one socket and
    // one session; later gets return that instance without asking AppComponent again.
    this.provideMessagingPresenterProvider = DoubleCheck.provider(MessagingModule_ProvideMessagingPresenterFactory.create(messagingModuleParam, provideGetMessagesUseCaseProvider, messagingSocketProvider, sessionProvider));
  }

  @Override
  public void inject(MessagingFragment messagingFragment) {
    injectMessagingFragment(messagingFragment);
  }

  private MessagingFragment injectMessagingFragment(MessagingFragment instance) {
    // Presenter first, then session; the presenter call may build the whole chain on first
    // injection, while the session is fetched anew from AppComponent each time.
    MessagingFragment_MembersInjector.injectPresenter(instance, provideMessagingPresenterProvider.get());
    // Bypasses sessionProvider and calls AppComponent directly; a null session throws
    // NullPointerException with this message before inject() returns.
    MessagingFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(appComponent.session(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private MessagingModule messagingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder messagingModule(MessagingModule messagingModule) {
      this.messagingModule = Preconditions.checkNotNull(messagingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MessagingComponent build() {
      // Without an explicit module a new MessagingModule is used; a missing AppComponent makes
      // checkBuilderRequirement throw IllegalStateException naming the AppComponent class.
      if (messagingModule == null) {
        this.messagingModule = new MessagingModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessagingComponent(messagingModule, appComponent);
    }
  }

  private static class ChatRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    ChatRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // Fails with NullPointerException if AppComponent yields null; no result is kept between
      // calls.
      return Preconditions.checkNotNull(appComponent.chatRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
}
