/*
 * Assembles the objects that DispatchNotificationService needs and stores them on a given service
 * instance. A Builder collects a DispatchNotificationServiceModule and an AppComponent, both
 * required, and build() hands them to the private constructor, which wires a chain of providers in
 * initialize. Realm, Retrofit and the error-body converter come from AppComponent through small
 * adapter providers. The module factories turn them into two chains: a local repository and save
 * use case, and a Retrofit service, remote repository and receive use case. inject then pulls the
 * two use cases and sets them on the service.
 */
package sd.dispatch.dispatchnotification.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import sd.dispatch.application.di.AppComponent;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.dispatch.DispatchRetrofitService;
import sd.dispatch.dispatchnotification.DispatchNotificationService;
import sd.dispatch.dispatchnotification.DispatchNotificationService_MembersInjector;
import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.ReceiveDispatchUseCase;
import sd.dispatch.domain.pendingdispatch.PendingDispatchLocalRepository;
import sd.dispatch.domain.pendingdispatch.SavePendingDispatchToDbUseCase;

public final class DaggerDispatchNotificationServiceComponent
    implements DispatchNotificationServiceComponent {
  /**
   * Not cached itself: each get() asks AppComponent again, but it is only read when the cached
   * offline repository is first built, so in practice once per component.
   */
  private Provider<Realm> realmProvider;

  private Provider<PendingDispatchLocalRepository> provideDispatchOfflineRepositoryProvider;

  private Provider<SavePendingDispatchToDbUseCase> provideSaveLiveDispatchToDbUseCaseProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<DispatchRetrofitService> provideOrderRetrofitServiceProvider;

  private Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

  private Provider<DispatchRepository> provideDispatchRepositoryProvider;

  private Provider<ReceiveDispatchUseCase> provideReceiveDispatchUseCaseProvider;

  /**
   * Only Builder.build() calls this, after both arguments have passed its checks, so initialize
   * never receives a missing module or component.
   */
  private DaggerDispatchNotificationServiceComponent(
      DispatchNotificationServiceModule dispatchNotificationServiceModuleParam,
      AppComponent appComponentParam) {
    initialize(dispatchNotificationServiceModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before it is handed to the next factory. Realm feeds the offline
   * repository, which feeds the save use case. Retrofit feeds the Retrofit service, which together
   * with the converter feeds the remote repository, which feeds the receive use case. Moving an
   * assignment below its consumer would pass a null provider into create. Nothing is built here;
   * instances are only made when get() is first called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final DispatchNotificationServiceModule dispatchNotificationServiceModuleParam,
      final AppComponent appComponentParam) {
    this.realmProvider = new AppRealmProvider(appComponentParam);
    // DoubleCheck keeps the first instance it gets, so one repository exists per component and the
    // save use case is built on that same instance.
    this.provideDispatchOfflineRepositoryProvider =
        DoubleCheck.provider(
            DispatchNotificationServiceModule_ProvideDispatchOfflineRepositoryFactory.create(
                dispatchNotificationServiceModuleParam, realmProvider));
    this.provideSaveLiveDispatchToDbUseCaseProvider =
        DoubleCheck.provider(
            DispatchNotificationServiceModule_ProvideSaveLiveDispatchToDbUseCaseFactory.create(
                dispatchNotificationServiceModuleParam,
                provideDispatchOfflineRepositoryProvider));
    this.retrofitProvider = new AppRetrofitProvider(appComponentParam);
    this.provideOrderRetrofitServiceProvider =
        DoubleCheck.provider(
            DispatchNotificationServiceModule_ProvideOrderRetrofitServiceFactory.create(
                dispatchNotificationServiceModuleParam, retrofitProvider));
    this.responseBodyConverterProvider = new AppResponseBodyConverterProvider(appComponentParam);
    // Combines the cached Retrofit service with the AppComponent converter that turns a
    // ResponseBody into an ApiErrorResponse.
    this.provideDispatchRepositoryProvider =
        DoubleCheck.provider(
            DispatchNotificationServiceModule_ProvideDispatchRepositoryFactory.create(
                dispatchNotificationServiceModuleParam,
                provideOrderRetrofitServiceProvider,
                responseBodyConverterProvider));
    this.provideReceiveDispatchUseCaseProvider =
        DoubleCheck.provider(
            DispatchNotificationServiceModule_ProvideReceiveDispatchUseCaseFactory.create(
                dispatchNotificationServiceModuleParam, provideDispatchRepositoryProvider));
  }

  @Override
  public DispatchNotificationService inject(DispatchNotificationService service) {
    return injectDispatchNotificationService(service);
  }

  /**
   * The first call triggers creation of the whole chain behind each use case. Later calls, even
   * for other service instances, receive the same cached use cases from this component.
   */
  private DispatchNotificationService injectDispatchNotificationService(
      DispatchNotificationService instance) {
    DispatchNotificationService_MembersInjector.injectMSavePendingDispatchToDbUseCase(
        instance, provideSaveLiveDispatchToDbUseCaseProvider.get());
    DispatchNotificationService_MembersInjector.injectMReceiveDispatchUseCase(
        instance, provideReceiveDispatchUseCaseProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(); a missing one makes checkBuilderRequirement throw
   * there rather than later during injection.
   */
  public static final class Builder {
    private DispatchNotificationServiceModule dispatchNotificationServiceModule;

    private AppComponent appComponent;

    private Builder() {}

    public DispatchNotificationServiceComponent build() {
      Preconditions.checkBuilderRequirement(
          dispatchNotificationServiceModule, DispatchNotificationServiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDispatchNotificationServiceComponent(
          dispatchNotificationServiceModule, appComponent);
    }

    /**
     * checkNotNull rejects a null argument at this call, so build() can only ever see a module
     * that was really set or none at all.
     */
    public Builder dispatchNotificationServiceModule(
        DispatchNotificationServiceModule dispatchNotificationServiceModule) {
      this.dispatchNotificationServiceModule =
          Preconditions.checkNotNull(dispatchNotificationServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.realm() to a Provider. It keeps no instance and throws if the component
   * method returns null.
   */
  private static class AppRealmProvider implements Provider<Realm> {
    private final AppComponent appComponent;

    AppRealmProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Realm get() {
      return Preconditions.checkNotNull(
          appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the error converter: it delegates on every get() with no caching of its own.
   */
  private static class AppResponseBodyConverterProvider
      implements Provider<Converter<ResponseBody, ApiErrorResponse>> {
    private final AppComponent appComponent;

    AppResponseBodyConverterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Converter<ResponseBody, ApiErrorResponse> get() {
      return Preconditions.checkNotNull(
          appComponent.responseBodyConverter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
