/*
 * Builds the object graph that injects an AddDestinationsPointActivity with a session and a
 * presenter. The session is read straight from the AppComponent on each injection. The presenter
 * comes from a chain of factories: Retrofit and the error-body converter from the AppComponent
 * feed a map retrofit service, then a map repository, then a reverse-geocode use case, then the
 * presenter. Each of those four links is memoized per component instance. An AppComponent must be
 * set on the Builder before build(), and inject is then called with the activity.
 */
package sd.dispatch.home.targetdestinations.pointpicker.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import sd.dispatch.application.di.AppComponent;
import sd.dispatch.commons.BaseActivity_MembersInjector;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.map.MapRetrofitService;
import sd.dispatch.domain.map.MapRepository;
import sd.dispatch.domain.map.ReverseGeocodeUseCase;
import sd.dispatch.home.targetdestinations.pointpicker.AddDestinationPointPresenter;
import sd.dispatch.home.targetdestinations.pointpicker.AddDestinationsPointActivity;
import sd.dispatch.home.targetdestinations.pointpicker.AddDestinationsPointActivity_MembersInjector;

public final class DaggerAddDestinationPointComponent implements AddDestinationPointComponent {
  /**
   * Not memoized here: each get() asks the AppComponent again.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

  private Provider<MapRetrofitService> provideMapRetrofitServiceProvider;

  private Provider<MapRepository> provideMapRepositoryProvider;

  private Provider<ReverseGeocodeUseCase> provideReverseGeocodeUseCaseProvider;

  private Provider<AddDestinationPointPresenter> provideAddTargetDestinationPresenterProvider;

  /**
   * Kept as a field, unlike in the dialog's component, because injection asks it for session()
   * directly rather than through a provider.
   */
  private final AppComponent appComponent;

  private DaggerAddDestinationPointComponent(
      AddDestinationPointModule addDestinationPointModuleParam, AppComponent appComponentParam) {
    // Stored before initialize runs so that injection can reach session() later.
    this.appComponent = appComponentParam;
    initialize(addDestinationPointModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AddDestinationPointModule addDestinationPointModuleParam,
      final AppComponent appComponentParam) {

    // Assignment order matters: every provider must exist before the factory that receives it, or
    // that factory would get null.
    this.retrofitProvider = new RetrofitProvider(appComponentParam);

    this.responseBodyConverterProvider =
        new ResponseBodyConverterProvider(appComponentParam);

    // DoubleCheck.provider builds the service on the first get() and returns that same instance
    // afterwards.
    this.provideMapRetrofitServiceProvider =
        DoubleCheck.provider(
            AddDestinationPointModule_ProvideMapRetrofitServiceFactory.create(
                addDestinationPointModuleParam, retrofitProvider));

    // The repository combines the memoized map service with the converter provider, both of which
    // must be set above.
    this.provideMapRepositoryProvider =
        DoubleCheck.provider(
            AddDestinationPointModule_ProvideMapRepositoryFactory.create(
                addDestinationPointModuleParam,
                provideMapRetrofitServiceProvider,
                responseBodyConverterProvider));

    this.provideReverseGeocodeUseCaseProvider =
        DoubleCheck.provider(
            AddDestinationPointModule_ProvideReverseGeocodeUseCaseFactory.create(
                addDestinationPointModuleParam, provideMapRepositoryProvider));

    // The last link: one get() here builds the use case, repository and service if they have not
    // been built yet.
    this.provideAddTargetDestinationPresenterProvider =
        DoubleCheck.provider(
            AddDestinationPointModule_ProvideAddTargetDestinationPresenterFactory.create(
                addDestinationPointModuleParam, provideReverseGeocodeUseCaseProvider));
  }

  @Override
  public void inject(AddDestinationsPointActivity addDestinationsActivity) {
    injectAddDestinationsPointActivity(addDestinationsActivity);
  }

  private AddDestinationsPointActivity injectAddDestinationsPointActivity(
      AddDestinationsPointActivity instance) {
    // The base-class session field is filled first, then the presenter. The session is fetched
    // fresh from the AppComponent on every injection and is not cached, and a null session fails
    // here.
    BaseActivity_MembersInjector.injectMSession(
        instance,
        Preconditions.checkNotNull(
            appComponent.session(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is memoized, so activities injected by the same component instance share one
    // presenter.
    AddDestinationsPointActivity_MembersInjector.injectPresenter(
        instance, provideAddTargetDestinationPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddDestinationPointModule addDestinationPointModule;

    private AppComponent appComponent;

    private Builder() {}

    public AddDestinationPointComponent build() {
      // A default module is created when the caller did not set one.
      if (addDestinationPointModule == null) {
        this.addDestinationPointModule = new AddDestinationPointModule();
      }
      // build() fails here if appComponent() was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddDestinationPointComponent(addDestinationPointModule, appComponent);
    }

    public Builder addDestinationPointModule(AddDestinationPointModule addDestinationPointModule) {
      // Null is rejected with an exception rather than stored.
      this.addDestinationPointModule = Preconditions.checkNotNull(addDestinationPointModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns a null converter from the AppComponent into an immediate failure at get().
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
          appComponent.responseBodyConverter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates each get() to AppComponent.retrofit() and fails if it returns null.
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
}
