/*
 * Builds and injects the dependencies of LocationsSyncService through Dagger. Builder collects a
 * LocationSyncServiceModule and the AppComponent, and initialize chains providers in order:
 * AppComponent adapters for Retrofit, the error-body converter and Realm, then the Retrofit
 * service, the remote and offline repositories, and the use cases. inject then pushes five use
 * cases into the service's fields. Every binding wrapped in DoubleCheck is created on first get()
 * and reused for the life of this component. SetDispatchIdAsCompletedUseCase is the exception: it
 * is rebuilt on each injection, over the shared offline repository.
 */
package sd.dispatch.locationsync.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import sd.dispatch.application.di.AppComponent;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.dispatchlocation.DispatchLocationRetrofitService;
import sd.dispatch.domain.dispatchlocation.DeleteLocationsFromDbByDispatchIdUseCase;
import sd.dispatch.domain.dispatchlocation.DispatchLocationOfflineRepository;
import sd.dispatch.domain.dispatchlocation.DispatchLocationRepository;
import sd.dispatch.domain.dispatchlocation.GetAllDispatchesLocationsUseCase;
import sd.dispatch.domain.dispatchlocation.GetLocationsFromDbByDispatchIdUseCase;
import sd.dispatch.domain.dispatchlocation.PostDispatchLocationsUseCase;
import sd.dispatch.domain.dispatchlocation.SetDispatchIdAsCompletedUseCase;
import sd.dispatch.locationsync.LocationsSyncService;
import sd.dispatch.locationsync.LocationsSyncService_MembersInjector;

public final class DaggerLocationSyncServiceComponent implements LocationSyncServiceComponent {
  /**
   * Not wrapped in DoubleCheck, so each get() asks the AppComponent again; it is only handed to
   * the memoized remote-repository binding.
   */
  private Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * Memoized: the Retrofit service is created from the app's Retrofit once, on first demand.
   */
  private Provider<DispatchLocationRetrofitService>
      provideLocationRetrofitServiceProvider;

  private Provider<DispatchLocationRepository> provideDispatchLocationRepositoryProvider;

  private Provider<Realm> realmProvider;

  /**
   * Single offline repository per component, shared by the database use cases and the
   * per-injection completion use case.
   */
  private Provider<DispatchLocationOfflineRepository> provideLocationRepositoryProvider;

  private Provider<GetLocationsFromDbByDispatchIdUseCase>
      provideGetLocationsFromDbByDispatchIdUseCaseProvider;

  private Provider<GetAllDispatchesLocationsUseCase> getAllDispatchesLocationsUseCaseProvider;

  private Provider<PostDispatchLocationsUseCase> providePostDispatchLocationsUseCaseProvider;

  private Provider<DeleteLocationsFromDbByDispatchIdUseCase>
      provideDeleteLocationsFromDbByDispatchIdUseCaseProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerLocationSyncServiceComponent(
      LocationSyncServiceModule locationSyncServiceModuleParam,
      AppComponent appComponentParam) {
    initialize(locationSyncServiceModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new use case on every call with no caching, but the repository it wraps is the
   * memoized shared instance.
   */
  private SetDispatchIdAsCompletedUseCase getSetDispatchIdAsCompletedUseCase() {
    return new SetDispatchIdAsCompletedUseCase(provideLocationRepositoryProvider.get());
  }

  /**
   * Runs in dependency order: each provider field is assigned before it is passed to any later
   * factory that needs it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final LocationSyncServiceModule locationSyncServiceModuleParam,
      final AppComponent appComponentParam) {
    this.responseBodyConverterProvider =
        new ResponseBodyConverterProvider(appComponentParam);
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    // DoubleCheck.provider makes the first get() build the value under a lock and every later
    // get() return that same instance.
    this.provideLocationRetrofitServiceProvider =
        DoubleCheck.provider(
            LocationSyncServiceModule_ProvideLocationRetrofitServiceFactory.create(
                locationSyncServiceModuleParam, retrofitProvider));
    // The remote repository gets both the Retrofit service and the converter that turns error
    // bodies into ApiErrorResponse.
    this.provideDispatchLocationRepositoryProvider =
        DoubleCheck.provider(
            LocationSyncServiceModule_ProvideDispatchLocationRepositoryFactory.create(
                locationSyncServiceModuleParam,
                provideLocationRetrofitServiceProvider,
                responseBodyConverterProvider));
    // Realm is only reached through the memoized offline repository binding below.
    this.realmProvider = new RealmProvider(appComponentParam);
    this.provideLocationRepositoryProvider =
        DoubleCheck.provider(
            LocationSyncServiceModule_ProvideLocationRepositoryFactory.create(
                locationSyncServiceModuleParam, realmProvider));
    this.provideGetLocationsFromDbByDispatchIdUseCaseProvider =
        DoubleCheck.provider(
            LocationSyncServiceModule_ProvideGetLocationsFromDbByDispatchIdUseCaseFactory.create(
                locationSyncServiceModuleParam, provideLocationRepositoryProvider));
    this.getAllDispatchesLocationsUseCaseProvider =
        DoubleCheck.provider(
            LocationSyncServiceModule_GetAllDispatchesLocationsUseCaseFactory.create(
                locationSyncServiceModuleParam, provideLocationRepositoryProvider));
    this.providePostDispatchLocationsUseCaseProvider =
        DoubleCheck.provider(
            LocationSyncServiceModule_ProvidePostDispatchLocationsUseCaseFactory.create(
                locationSyncServiceModuleParam,
                provideDispatchLocationRepositoryProvider));
    this.provideDeleteLocationsFromDbByDispatchIdUseCaseProvider =
        DoubleCheck.provider(
            LocationSyncServiceModule_ProvideDeleteLocationsFromDbByDispatchIdUseCaseFactory.create(
                locationSyncServiceModuleParam, provideLocationRepositoryProvider));
  }

  /**
   * Fills the passed service in place and returns that same object.
   */
  @Override
  public LocationsSyncService inject(LocationsSyncService locationsSyncService) {
    return injectLocationsSyncService(locationsSyncService);
  }

  /**
   * The first injection triggers lazy creation of every memoized binding. A second service
   * injected from the same component reuses them all and gets only a fresh
   * SetDispatchIdAsCompletedUseCase.
   */
  private LocationsSyncService injectLocationsSyncService(LocationsSyncService instance) {
    LocationsSyncService_MembersInjector.injectSetDispatchIdAsCompletedUseCase(
        instance, getSetDispatchIdAsCompletedUseCase());
    LocationsSyncService_MembersInjector.injectGetLocationsFromDbByDispatchIdUseCase(
        instance, provideGetLocationsFromDbByDispatchIdUseCaseProvider.get());
    LocationsSyncService_MembersInjector.injectGetAllDispatchesLocationsUseCase(
        instance, getAllDispatchesLocationsUseCaseProvider.get());
    LocationsSyncService_MembersInjector.injectMPostDispatchLocationsUseCase(
        instance, providePostDispatchLocationsUseCaseProvider.get());
    LocationsSyncService_MembersInjector.injectMDeleteLocationsFromDbByDispatchIdUseCase(
        instance, provideDeleteLocationsFromDbByDispatchIdUseCaseProvider.get());
    return instance;
  }

  /**
   * Both inputs are required. A setter given null throws at once, and build throws
   * IllegalStateException if either input was never set.
   */
  public static final class Builder {
    private LocationSyncServiceModule locationSyncServiceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder locationSyncServiceModule(
        LocationSyncServiceModule locationSyncServiceModule) {
      this.locationSyncServiceModule = Preconditions.checkNotNull(locationSyncServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LocationSyncServiceComponent build() {
      Preconditions.checkBuilderRequirement(locationSyncServiceModule, LocationSyncServiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLocationSyncServiceComponent(locationSyncServiceModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.responseBodyConverter() to a Provider. A null result throws
   * NullPointerException with the given message rather than being injected.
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

  /**
   * Same adapter pattern for the app-wide Retrofit instance; no caching here, each get() calls the
   * AppComponent.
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

  /**
   * Same adapter pattern for Realm; each get() calls appComponent.realm() anew.
   */
  private static class RealmProvider implements Provider<Realm> {
    private final AppComponent appComponent;

    RealmProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Realm get() {
      return Preconditions.checkNotNull(
          appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
