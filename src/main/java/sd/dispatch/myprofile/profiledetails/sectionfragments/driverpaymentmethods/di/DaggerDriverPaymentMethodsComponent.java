/*
 * Builds the object graph for the driver payment-methods fragment. Retrofit and an error-body
 * converter come from the app component; the module turns Retrofit into a payment-methods service,
 * turns the service and converter into a repository, and turns the repository into get, add,
 * update and delete use cases that together feed one presenter. Each module-built link is wrapped
 * in DoubleCheck, so it is created once per component and shared, while the two app-component
 * links are re-read on each request. Call builder(), appComponent(...), optionally
 * driverPaymentMethodsModule(...), then build() and inject.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import sd.dispatch.application.di.AppComponent;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.driverpaymentmethods.DriverPaymentMethodsRetrofitService;
import sd.dispatch.domain.driverpaymentmethods.AddDriverPaymentMethodUseCase;
import sd.dispatch.domain.driverpaymentmethods.DeleteDriverPaymentMethodUseCase;
import sd.dispatch.domain.driverpaymentmethods.DriverPaymentMethodsRepository;
import sd.dispatch.domain.driverpaymentmethods.GetDriverPaymentMethodsUseCase;
import sd.dispatch.domain.driverpaymentmethods.UpdateDriverPaymentMethodUseCase;
import sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods.DriverDriverPaymentMethodsFragment;
import sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods.DriverDriverPaymentMethodsFragment_MembersInjector;
import sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods.DriverPaymentMethodsPresenter;

public final class DaggerDriverPaymentMethodsComponent implements DriverPaymentMethodsComponent {
  /**
   * Adapter over the app component's retrofit() accessor, consumed only by the service factory.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<DriverPaymentMethodsRetrofitService>
      provideDriverPaymentMethodsRetrofitServiceProvider;

  /**
   * Supplies the converter from error response bodies to ApiErrorResponse, and is passed to the
   * repository factory.
   */
  private Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

  private Provider<GetDriverPaymentMethodsUseCase> provideGetDriverPaymentMethodsUseCaseProvider;

  /**
   * Memoized, so the four use-case providers built after it all share one repository instance.
   */
  private Provider<DriverPaymentMethodsRepository> provideDriverPaymentMethodsRepositoryProvider;

  private Provider<AddDriverPaymentMethodUseCase> provideAddDriverPaymentMethodUseCaseProvider;

  private Provider<UpdateDriverPaymentMethodUseCase> provideUpdateDriverPaymentMethodUseCaseProvider;

  private Provider<DeleteDriverPaymentMethodUseCase> provideDeleteDriverPaymentMethodUseCaseProvider;

  private Provider<DriverPaymentMethodsPresenter> provideDriverPaymentMethodsPresenterProvider;

  private DaggerDriverPaymentMethodsComponent(
      DriverPaymentMethodsModule driverPaymentMethodsModuleParam,
      AppComponent appComponentParam) {
    // The app component is not kept as a field here; it is held only by the two adapter providers
    // created in initialize.
    initialize(driverPaymentMethodsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final DriverPaymentMethodsModule driverPaymentMethodsModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: each provider field is passed by value to the factories below, so it must be
    // assigned before use. For example, if retrofitProvider were set after the service factory was
    // created, that factory would receive null.
    this.retrofitProvider = new RetrofitProvider(appComponentParam);

    this.provideDriverPaymentMethodsRetrofitServiceProvider =
        DoubleCheck.provider(
            DriverPaymentMethodsModule_ProvideDriverPaymentMethodsRetrofitServiceFactory.create(
                driverPaymentMethodsModuleParam, retrofitProvider));

    this.responseBodyConverterProvider = new ResponseBodyConverterProvider(appComponentParam);

    // Depends on the memoized service and the non-memoized converter provider; both must already
    // be assigned above.
    this.provideDriverPaymentMethodsRepositoryProvider =
        DoubleCheck.provider(
            DriverPaymentMethodsModule_ProvideDriverPaymentMethodsRepositoryFactory.create(
                driverPaymentMethodsModuleParam,
                provideDriverPaymentMethodsRetrofitServiceProvider,
                responseBodyConverterProvider));

    // Each of the four use-case providers wraps the same repository provider, so they operate on
    // one shared repository.
    this.provideGetDriverPaymentMethodsUseCaseProvider =
        DoubleCheck.provider(
            DriverPaymentMethodsModule_ProvideGetDriverPaymentMethodsUseCaseFactory.create(
                driverPaymentMethodsModuleParam, provideDriverPaymentMethodsRepositoryProvider));

    this.provideAddDriverPaymentMethodUseCaseProvider =
        DoubleCheck.provider(
            DriverPaymentMethodsModule_ProvideAddDriverPaymentMethodUseCaseFactory.create(
                driverPaymentMethodsModuleParam, provideDriverPaymentMethodsRepositoryProvider));

    this.provideUpdateDriverPaymentMethodUseCaseProvider =
        DoubleCheck.provider(
            DriverPaymentMethodsModule_ProvideUpdateDriverPaymentMethodUseCaseFactory.create(
                driverPaymentMethodsModuleParam, provideDriverPaymentMethodsRepositoryProvider));

    this.provideDeleteDriverPaymentMethodUseCaseProvider =
        DoubleCheck.provider(
            DriverPaymentMethodsModule_ProvideDeleteDriverPaymentMethodUseCaseFactory.create(
                driverPaymentMethodsModuleParam, provideDriverPaymentMethodsRepositoryProvider));

    // Built last because it needs all four use-case providers. Memoized, so repeated inject calls
    // on one component hand out the same presenter.
    this.provideDriverPaymentMethodsPresenterProvider =
        DoubleCheck.provider(
            DriverPaymentMethodsModule_ProvideDriverPaymentMethodsPresenterFactory.create(
                driverPaymentMethodsModuleParam,
                provideGetDriverPaymentMethodsUseCaseProvider,
                provideAddDriverPaymentMethodUseCaseProvider,
                provideUpdateDriverPaymentMethodUseCaseProvider,
                provideDeleteDriverPaymentMethodUseCaseProvider));
  }

  @Override
  public void inject(DriverDriverPaymentMethodsFragment driverDriverPaymentMethodsFragmentParam) {
    injectDriverDriverPaymentMethodsFragment(driverDriverPaymentMethodsFragmentParam);
  }

  private DriverDriverPaymentMethodsFragment injectDriverDriverPaymentMethodsFragment(
      DriverDriverPaymentMethodsFragment instance) {
    // The first get() creates the presenter; later calls on this component return that same
    // instance.
    DriverDriverPaymentMethodsFragment_MembersInjector.injectPresenterDriver(
        instance, provideDriverPaymentMethodsPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts retrofit() to a Provider; a null result throws a NullPointerException with the message
   * shown instead of propagating null.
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
   * Same adapter pattern for responseBodyConverter(), checked against null on every get().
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

  public static final class Builder {
    private DriverPaymentMethodsModule driverPaymentMethodsModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder driverPaymentMethodsModule(
        DriverPaymentMethodsModule driverPaymentMethodsModule) {
      // Passing null throws immediately rather than falling back to the default module in build().
      this.driverPaymentMethodsModule = Preconditions.checkNotNull(driverPaymentMethodsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module defaults to new DriverPaymentMethodsModule(); a missing app component
     * throws IllegalStateException naming AppComponent's canonical class name.
     */
    public DriverPaymentMethodsComponent build() {
      if (driverPaymentMethodsModule == null) {
        this.driverPaymentMethodsModule = new DriverPaymentMethodsModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDriverPaymentMethodsComponent(driverPaymentMethodsModule, appComponent);
    }
  }
}
