/*
 * Builds the object graph that gives an AddDestinationDialog its presenter. Retrofit and the
 * error-body converter are fetched from the supplied AppComponent. The module's factories chain
 * them into a retrofit service, then a repository, then a create-destination use case, then the
 * presenter, and each of those four is wrapped so it is built once per component instance. Callers
 * must give the Builder an AppComponent before build() and then call inject on each dialog.
 */
package sd.dispatch.home.targetdestinations.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import sd.dispatch.application.di.AppComponent;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.targetdestinations.TargetDestinationsRetrofitService;
import sd.dispatch.domain.targetdestinations.CreateTargetDestinationUseCase;
import sd.dispatch.domain.targetdestinations.TargetDestinationsRepository;
import sd.dispatch.home.targetdestinations.AddDestinationDialog;
import sd.dispatch.home.targetdestinations.AddDestinationDialog_MembersInjector;
import sd.dispatch.home.targetdestinations.AddDestinationPresenter;

public final class DaggerAddDestinationComponent implements AddDestinationComponent {
  /**
   * Calls AppComponent.retrofit() on every get() and keeps nothing itself, so whether the same
   * Retrofit comes back depends on the AppComponent.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

  private Provider<TargetDestinationsRetrofitService>
      provideTargetDestinationsRetrofitServiceProvider;

  private Provider<TargetDestinationsRepository> provideTargetDestinationsRepositoryProvider;

  private Provider<CreateTargetDestinationUseCase> provideCreateTargetDestinationUseCaseProvider;

  private Provider<AddDestinationPresenter> provideAddDestinationPresenterProvider;

  /**
   * Reached only through Builder.build(), which has already checked the AppComponent and supplied
   * a default module.
   */
  private DaggerAddDestinationComponent(
      AddDestinationModule addDestinationModuleParam, AppComponent appComponentParam) {

    initialize(addDestinationModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AddDestinationModule addDestinationModuleParam, final AppComponent appComponentParam) {

    // Each provider is assigned before the factory that takes it as an argument; moving a step
    // earlier would hand that factory a still-null field.
    this.retrofitProvider = new RetrofitProvider(appComponentParam);

    this.responseBodyConverterProvider =
        new ResponseBodyConverterProvider(appComponentParam);

    // DoubleCheck.provider memoizes the factory: the first get() builds the service and later
    // calls return that same object for the life of this component.
    this.provideTargetDestinationsRetrofitServiceProvider =
        DoubleCheck.provider(
            AddDestinationModule_ProvideTargetDestinationsRetrofitServiceFactory
                .create(addDestinationModuleParam, retrofitProvider));

    // The repository needs both the memoized service and the converter provider, so both must
    // already be assigned here.
    this.provideTargetDestinationsRepositoryProvider =
        DoubleCheck.provider(
            AddDestinationModule_ProvideTargetDestinationsRepositoryFactory.create(
                addDestinationModuleParam,
                provideTargetDestinationsRetrofitServiceProvider,
                responseBodyConverterProvider));

    this.provideCreateTargetDestinationUseCaseProvider =
        DoubleCheck.provider(
            AddDestinationModule_ProvideCreateTargetDestinationUseCaseFactory.create(
                addDestinationModuleParam, provideTargetDestinationsRepositoryProvider));

    // The presenter ends the chain, so its first get() pulls through the use case, repository,
    // service and Retrofit in turn.
    this.provideAddDestinationPresenterProvider =
        DoubleCheck.provider(
            AddDestinationModule_ProvideAddDestinationPresenterFactory.create(
                addDestinationModuleParam, provideCreateTargetDestinationUseCaseProvider));
  }

  @Override
  public void inject(AddDestinationDialog addDestinationDialog) {
    injectAddDestinationDialog(addDestinationDialog);
  }

  /**
   * The presenter provider is memoized, so every dialog injected by one component instance
   * receives the same presenter object.
   */
  private AddDestinationDialog injectAddDestinationDialog(AddDestinationDialog instance) {
    AddDestinationDialog_MembersInjector.injectPresenter(
        instance, provideAddDestinationPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddDestinationModule addDestinationModule;

    private AppComponent appComponent;

    private Builder() {}

    public AddDestinationComponent build() {
      // The module is optional: a fresh no-argument module is used when none was set.
      if (addDestinationModule == null) {
        this.addDestinationModule = new AddDestinationModule();
      }
      // The AppComponent is required, and build() fails here if it was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddDestinationComponent(addDestinationModule, appComponent);
    }

    public Builder addDestinationModule(AddDestinationModule addDestinationModule) {
      // Null is rejected at once, so this setter cannot clear a module that was set earlier.
      this.addDestinationModule = Preconditions.checkNotNull(addDestinationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.responseBodyConverter() to a Provider; the null check makes a null result
   * fail at get() instead of later, inside the repository.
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
