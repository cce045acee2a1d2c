/*
 * Wires AppModule's factories into the AppComponent graph and answers each accessor from one
 * provider field. initialize builds the providers in dependency order, handing each factory the
 * already-assigned providers it needs, so asking for one object lazily pulls its dependencies
 * through the chain; for example retrofit() builds the ApiEndpoint, then the Session and
 * LocaleUtil behind the OkHttpClient, then the Retrofit. Callers obtain an instance only through
 * Builder, which requires an AppModule.
 */
package sd.dispatch.application.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import rx.Scheduler;

import sd.dispatch.application.Session;
import sd.dispatch.application.utils.LocaleUtil;
import sd.dispatch.application.utils.PreferenceUtil;
import sd.dispatch.chat.MessagingSocket;
import sd.dispatch.data.commons.ApiEndpoint;
import sd.dispatch.data.commons.ApiErrorResponse;

/**
 * The app-wide component. Every binding but the Realm is a singleton: each such provider is wrapped
 * in DoubleCheck, so nothing is built before it is first asked for, and then only once.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every provider field is assigned once in initialize and read by the accessors below; the
   * fields are not final but are never reassigned.
   */
  private Provider<Context> provideContextProvider;

  private Provider<PreferenceUtil> providePreferenceUtilProvider;

  private Provider<LocaleUtil> provideLocaleUtilProvider;

  private Provider<Session> provideSessionProvider;

  private Provider<ApiEndpoint> provideApiEndpointProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Converter<ResponseBody, ApiErrorResponse>> provideResponseBodyConverterProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<Scheduler> provideSubscribeOnProvider;

  private Provider<Scheduler> provideObserveOnProvider;

  private Provider<Retrofit> provideChatRetrofitProvider;

  private Provider<MessagingSocket> provideMessagingSocketProvider;

  /**
   * Private: the Builder's build is the only way to create the component, and it checks the module
   * first.
   */
  private DaggerAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields already set, so moving a line above
   * one it reads would pass null and fail on first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam) {
    // Context comes first because preferences, locale, endpoint, realm and the chat bindings all
    // read it.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    this.providePreferenceUtilProvider = DoubleCheck.provider(AppModule_ProvidePreferenceUtilFactory.create(appModuleParam, provideContextProvider));
    this.provideLocaleUtilProvider = DoubleCheck.provider(AppModule_ProvideLocaleUtilFactory.create(appModuleParam, provideContextProvider));
    // Session needs PreferenceUtil and LocaleUtil, and OkHttpClient below needs Session, so these
    // three are set before the client.
    this.provideSessionProvider = DoubleCheck.provider(AppModule_ProvideSessionFactory.create(appModuleParam, providePreferenceUtilProvider, provideLocaleUtilProvider));
    this.provideApiEndpointProvider = DoubleCheck.provider(AppModule_ProvideApiEndpointFactory.create(appModuleParam, provideContextProvider, providePreferenceUtilProvider));
    // One client provider feeds both Retrofits and the socket, so all share the same interceptor
    // and connection pool.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(appModuleParam, provideSessionProvider, provideLocaleUtilProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(appModuleParam, provideApiEndpointProvider, provideOkHttpClientProvider));
    // Built from the main Retrofit, so it must follow that provider.
    this.provideResponseBodyConverterProvider = DoubleCheck.provider(AppModule_ProvideResponseBodyConverterFactory.create(appModuleParam, provideRetrofitProvider));
    // Unscoped: every realm() call asks the module again.
    this.provideRealmProvider = AppModule_ProvideRealmFactory.create(appModuleParam, provideContextProvider);
    this.provideSubscribeOnProvider = DoubleCheck.provider(AppModule_ProvideSubscribeOnFactory.create(appModuleParam));
    this.provideObserveOnProvider = DoubleCheck.provider(AppModule_ProvideObserveOnFactory.create(appModuleParam));
    // The chat Retrofit and the socket depend only on bindings set above, not on each other, so
    // their order could be swapped.
    this.provideChatRetrofitProvider = DoubleCheck.provider(AppModule_ProvideChatRetrofitFactory.create(appModuleParam, provideContextProvider, providePreferenceUtilProvider, provideOkHttpClientProvider));
    this.provideMessagingSocketProvider = DoubleCheck.provider(AppModule_ProvideMessagingSocketFactory.create(appModuleParam, provideContextProvider, providePreferenceUtilProvider, provideOkHttpClientProvider));
  }

  @Override
  public Session session() {
    return provideSessionProvider.get();
  }

  @Override
  public LocaleUtil localeUtil() {
    return provideLocaleUtilProvider.get();
  }

  @Override
  public ApiEndpoint api() {
    return provideApiEndpointProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public Converter<ResponseBody, ApiErrorResponse> responseBodyConverter() {
    return provideResponseBodyConverterProvider.get();
  }

  @Override
  public Realm realm() {
    // Unlike the other accessors, each call returns another Realm opened by the module.
    return provideRealmProvider.get();
  }

  @Override
  public Scheduler subscribeOn() {
    return provideSubscribeOnProvider.get();
  }

  @Override
  public Scheduler observeOn() {
    return provideObserveOnProvider.get();
  }

  @Override
  public Retrofit chatRetrofit() {
    return provideChatRetrofitProvider.get();
  }

  @Override
  public MessagingSocket messagingSocket() {
    return provideMessagingSocketProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module throws at once here rather than at build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // build throws if appModule was never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Each build makes a separate graph with its own singletons.
      return new DaggerAppComponent(appModule);
    }
  }
}
