/*
 * Builds the object graph for the home screen and fills in the presenter field of both home
 * fragment classes. initialize wires providers into a chain. It starts with the shared Retrofit,
 * error converter and session taken from AppComponent, then goes through a Retrofit service and a
 * repository for each feature, then the use cases, and ends with the presenter. Every provider
 * except the three that read from AppComponent is wrapped in DoubleCheck, so one component hands
 * the same presenter, use cases and repositories to every fragment it injects. Instances are made
 * only through Builder, which requires an AppComponent and creates a default HomeModule if none is
 * given.
 */
package sd.dispatch.home.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import sd.dispatch.application.Session;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.data.areas.AreasRetrofitService;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.drivers.DriversRetrofitService;
import sd.dispatch.data.targetdestinations.TargetDestinationsRetrofitService;
import sd.dispatch.data.user.UsersRetrofitService;
import sd.dispatch.domain.areas.AreasRepository;
import sd.dispatch.domain.areas.GetNearbyAreasUseCase;
import sd.dispatch.domain.drivers.DriversRepository;
import sd.dispatch.domain.drivers.GetNearbyDriversUseCase;
import sd.dispatch.domain.targetdestinations.CancelTargetDestinationUseCase;
import sd.dispatch.domain.targetdestinations.GetActiveTargetDestinationUseCase;
import sd.dispatch.domain.targetdestinations.TargetDestinationsRepository;
import sd.dispatch.domain.user.UpdateAutoDispatchRangeUseCase;
import sd.dispatch.domain.user.UsersRepository;
import sd.dispatch.home.HomeFragment;
import sd.dispatch.home.HomeFragment_MembersInjector;
import sd.dispatch.home.HomePresenter;
import sd.dispatch.home.HuaweiHomeFragment;
import sd.dispatch.home.HuaweiHomeFragment_MembersInjector;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * These fields hold providers, not objects, so nothing in the chain is created until an inject
   * call first asks for the presenter.
   */
  private Provider<GetNearbyDriversUseCase> provideGetNearbyDriversUseCaseProvider;

  private Provider<DriversRepository> provideDriversRepositoryProvider;

  private Provider<DriversRetrofitService> provideDriversRetrofitServiceProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

  private Provider<GetNearbyAreasUseCase> provideGetNearbyAreasUseCaseProvider;

  private Provider<AreasRepository> provideAreasRepositoryProvider;

  private Provider<AreasRetrofitService> provideAreasRetrofitServiceProvider;

  private Provider<UpdateAutoDispatchRangeUseCase> provideUpdateAutoDispatchRangeUseCaseProvider;

  private Provider<UsersRepository> provideUsersRepositoryProvider;

  private Provider<UsersRetrofitService> provideUsersRetrofitServiceProvider;

  private Provider<GetActiveTargetDestinationUseCase> provideGetActiveTargetDestinationUseCaseProvider;

  private Provider<TargetDestinationsRepository> provideTargetDestinationsRepositoryProvider;

  private Provider<TargetDestinationsRetrofitService> provideTargetDestinationsRetrofitServiceProvider;

  private Provider<CancelTargetDestinationUseCase> provideCancelTargetDestinationUseCaseProvider;

  private Provider<Session> sessionProvider;

  private Provider<HomePresenter> provideNearbyDriversPresenterProvider;

  private DaggerHomeComponent(HomeModule homeModuleParam, AppComponent appComponentParam) {
    initialize(homeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments must stay in dependency order. Each create call receives the current value of
   * the provider fields passed to it, so moving a line above the line that assigns one of its
   * inputs would wire a null provider into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final HomeModule homeModuleParam, final AppComponent appComponentParam) {
    // This provider is not wrapped in DoubleCheck, so each get asks AppComponent again and uses
    // whatever Retrofit it returns.
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    // DoubleCheck makes the first get build the service and makes every later get, from any
    // thread, return that same instance.
    this.provideDriversRetrofitServiceProvider = DoubleCheck.provider(HomeModule_ProvideDriversRetrofitServiceFactory.create(homeModuleParam, retrofitProvider));
    this.responseBodyConverterProvider = new ResponseBodyConverterProvider(appComponentParam);
    // All four repositories receive the same converter provider, so every feature decodes error
    // bodies into ApiErrorResponse with the converter taken from AppComponent.
    this.provideDriversRepositoryProvider = DoubleCheck.provider(HomeModule_ProvideDriversRepositoryFactory.create(homeModuleParam, provideDriversRetrofitServiceProvider, responseBodyConverterProvider));
    this.provideGetNearbyDriversUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideGetNearbyDriversUseCaseFactory.create(homeModuleParam, provideDriversRepositoryProvider));
    this.provideAreasRetrofitServiceProvider = DoubleCheck.provider(HomeModule_ProvideAreasRetrofitServiceFactory.create(homeModuleParam, retrofitProvider));
    this.provideAreasRepositoryProvider = DoubleCheck.provider(HomeModule_ProvideAreasRepositoryFactory.create(homeModuleParam, provideAreasRetrofitServiceProvider, responseBodyConverterProvider));
    this.provideGetNearbyAreasUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideGetNearbyAreasUseCaseFactory.create(homeModuleParam, provideAreasRepositoryProvider));
    this.provideUsersRetrofitServiceProvider = DoubleCheck.provider(HomeModule_ProvideUsersRetrofitServiceFactory.create(homeModuleParam, retrofitProvider));
    this.provideUsersRepositoryProvider = DoubleCheck.provider(HomeModule_ProvideUsersRepositoryFactory.create(homeModuleParam, provideUsersRetrofitServiceProvider, responseBodyConverterProvider));
    this.provideUpdateAutoDispatchRangeUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideUpdateAutoDispatchRangeUseCaseFactory.create(homeModuleParam, provideUsersRepositoryProvider));
    this.provideTargetDestinationsRetrofitServiceProvider = DoubleCheck.provider(HomeModule_ProvideTargetDestinationsRetrofitServiceFactory.create(homeModuleParam, retrofitProvider));
    this.provideTargetDestinationsRepositoryProvider = DoubleCheck.provider(HomeModule_ProvideTargetDestinationsRepositoryFactory.create(homeModuleParam, provideTargetDestinationsRetrofitServiceProvider, responseBodyConverterProvider));
    this.provideGetActiveTargetDestinationUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideGetActiveTargetDestinationUseCaseFactory.create(homeModuleParam, provideTargetDestinationsRepositoryProvider));
    // Both target destination use cases read from the single cached repository assigned two lines
    // above, so they share one repository instance.
    this.provideCancelTargetDestinationUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideCancelTargetDestinationUseCaseFactory.create(homeModuleParam, provideTargetDestinationsRepositoryProvider));
    this.sessionProvider = new SessionProvider(appComponentParam);
    // The presenter's first get triggers the whole chain above on demand. For example, it creates
    // the drivers Retrofit service, then the drivers repository, then the nearby drivers use case,
    // before moving on to the areas chain.
    this.provideNearbyDriversPresenterProvider = DoubleCheck.provider(HomeModule_ProvideNearbyDriversPresenterFactory.create(homeModuleParam, provideGetNearbyDriversUseCaseProvider, provideGetNearbyAreasUseCaseProvider, provideUpdateAutoDispatchRangeUseCaseProvider, provideGetActiveTargetDestinationUseCaseProvider, provideCancelTargetDestinationUseCaseProvider, sessionProvider));
  }

  @Override
  public void inject(HomeFragment target) {
    injectHomeFragment(target);
  }

  @Override
  public void inject(HuaweiHomeFragment target) {
    injectHuaweiHomeFragment(target);
  }

  /**
   * The presenter provider is cached, so a second fragment injected by this component receives the
   * same HomePresenter instance as the first.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectMPresenter(instance, provideNearbyDriversPresenterProvider.get());
    return instance;
  }

  private HuaweiHomeFragment injectHuaweiHomeFragment(HuaweiHomeFragment instance) {
    HuaweiHomeFragment_MembersInjector.injectMPresenter(instance, provideNearbyDriversPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument is rejected right away with a NullPointerException, not later in build.
     */
    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing HomeModule is replaced with a new default one, while a missing AppComponent makes
     * checkBuilderRequirement throw an IllegalStateException.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeComponent(homeModule, appComponent);
    }
  }

  /**
   * Adapts the AppComponent accessor to a Provider, and the null check turns a null return into a
   * NullPointerException with the message shown. The converter and session providers below follow
   * the same pattern.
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
