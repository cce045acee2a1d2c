/*
 * Builds the objects a MessageReceivedService needs and hands it a MessageReceivedUseCase. Builder
 * collects an optional MessagingModule and a required AppComponent, and the private constructor
 * runs initialize once. initialize wires a chain of providers: the chat Retrofit and error-body
 * converter come from AppComponent, then ChatRetrofitService, MessagesRepository and the use case
 * come from MessagingModule factories. inject() pulls the use case through that chain and sets it
 * on the service, building each cached link only on first use.
 */
package sd.dispatch.chat.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import sd.dispatch.application.di.AppComponent;
import sd.dispatch.chat.MessageReceivedService;
import sd.dispatch.chat.MessageReceivedService_MembersInjector;
import sd.dispatch.data.chat.ChatRetrofitService;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.domain.chat.MessageReceivedUseCase;
import sd.dispatch.domain.chat.MessagesRepository;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMessageReceivedServiceComponent implements MessageReceivedServiceComponent {
  // Only the three DoubleCheck-wrapped fields cache their value for this component's lifetime; the
  // two AppComponent adapters ask AppComponent again on every get().
  private Provider<Retrofit> chatRetrofitProvider;

  private Provider<ChatRetrofitService> provideChatRetrofitServiceProvider;

  private Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

  private Provider<MessagesRepository> provideMessagesRepositoryProvider;

  private Provider<MessageReceivedUseCase> provideMessageReceivedUseCaseProvider;

  private DaggerMessageReceivedServiceComponent(MessagingModule messagingModuleParam,
      AppComponent appComponentParam) {

    initialize(messagingModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MessagingModule messagingModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: each factory captures the provider objects passed to create(), so a provider
    // must be assigned before the line that hands it on, or the factory would hold null.
    this.chatRetrofitProvider = new ChatRetrofitProvider(appComponentParam);
    // DoubleCheck builds the service on the first get() under a lock and returns that same
    // instance afterwards, so the repository and use case share one ChatRetrofitService.
    this.provideChatRetrofitServiceProvider = DoubleCheck.provider(MessagingModule_ProvideChatRetrofitServiceFactory.create(messagingModuleParam, chatRetrofitProvider));
    this.responseBodyConverterProvider = new ResponseBodyConverterProvider(appComponentParam);
    // The repository receives both the cached service and the uncached converter adapter, so the
    // converter is fetched from AppComponent whenever the repository factory calls get() on it.
    this.provideMessagesRepositoryProvider = DoubleCheck.provider(MessagingModule_ProvideMessagesRepositoryFactory.create(messagingModuleParam, provideChatRetrofitServiceProvider, responseBodyConverterProvider));
    this.provideMessageReceivedUseCaseProvider = DoubleCheck.provider(MessagingModule_ProvideMessageReceivedUseCaseFactory.create(messagingModuleParam, provideMessagesRepositoryProvider));
  }

  @Override
  public void inject(MessageReceivedService messageReceivedService) {
    injectMessageReceivedService(messageReceivedService);
  }

  private MessageReceivedService injectMessageReceivedService(
      MessageReceivedService instance) {
    // The first injection triggers the whole chain (Retrofit, service, repository, use case);
    // later injections through this component receive the same cached use case.
    MessageReceivedService_MembersInjector.injectMessageReceivedUseCase(instance, provideMessageReceivedUseCaseProvider.get());
    return instance;
  }

  public static final class Builder {
    private MessagingModule messagingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder messagingModule(MessagingModule messagingModule) {
      // A null module is rejected here with NullPointerException rather than counting as "not set"
      // and falling back to the default in build().
      this.messagingModule = Preconditions.checkNotNull(messagingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MessageReceivedServiceComponent build() {
      // MessagingModule is optional and defaults to a new instance; AppComponent has no default,
      // so build() throws IllegalStateException if appComponent(...) was never called.
      if (messagingModule == null) {
        this.messagingModule = new MessagingModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageReceivedServiceComponent(messagingModule, appComponent);
    }
  }

  private static class ChatRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    ChatRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // Throws NullPointerException with this message if AppComponent returns null; nothing is
      // stored, so each get() reaches AppComponent again.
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
}
