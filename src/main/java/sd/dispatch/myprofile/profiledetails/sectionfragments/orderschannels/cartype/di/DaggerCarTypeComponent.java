/*
 * Dagger component that supplies the presenter to a CarTypeFragment. The Retrofit instance and the
 * error-body converter come from the app component. The module turns them into a Retrofit service,
 * a repository, enable and disable use cases, and a presenter. Each module-built object is wrapped
 * in DoubleCheck, so there is one instance per component. inject writes that presenter into the
 * fragment, and the builder must be given an app component before build.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import sd.dispatch.application.di.AppComponent;
import sd.dispatch.data.cartypes.CarTypesRetrofitService;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.domain.cartypes.CarTypesRepository;
import sd.dispatch.domain.cartypes.DisableCarTypeUseCase;
import sd.dispatch.domain.cartypes.EnableCarTypeUseCase;
import sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype.CarTypeFragment;
import sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype.CarTypeFragment_MembersInjector;
import sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype.CarTypePresenter;

public final class DaggerCarTypeComponent implements CarTypeComponent {
  private Provider<CarTypesRetrofitService> carTypesRetrofitServiceProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

  private Provider<EnableCarTypeUseCase> enableCarTypeUseCaseProvider;

  private Provider<CarTypesRepository> carTypesRepositoryProvider;

  private Provider<DisableCarTypeUseCase> disableCarTypeUseCaseProvider;

  private Provider<CarTypePresenter> carTypePresenterProvider;

  private DaggerCarTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The Retrofit provider asks the app component on every get, but the service built from it is
    // cached, so it is fetched only once.
    this.carTypesRetrofitServiceProvider = DoubleCheck.provider(CarTypeModule_CarTypesRetrofitServiceFactory.create(builder.carTypeModule, retrofitProvider = new RetrofitProvider(builder.appComponent)));
    // Not wrapped in DoubleCheck, so each get asks the app component again.
    this.responseBodyConverterProvider = new ResponseBodyConverterProvider(builder.appComponent);
    // The repository provider is stored and reused on the next line, so the enable and disable use
    // cases share one repository.
    this.enableCarTypeUseCaseProvider = DoubleCheck.provider(CarTypeModule_EnableCarTypeUseCaseFactory.create(builder.carTypeModule, carTypesRepositoryProvider = DoubleCheck.provider(CarTypeModule_CarTypesRepositoryFactory.create(builder.carTypeModule, carTypesRetrofitServiceProvider, responseBodyConverterProvider))));
    this.disableCarTypeUseCaseProvider = DoubleCheck.provider(CarTypeModule_DisableCarTypeUseCaseFactory.create(builder.carTypeModule, carTypesRepositoryProvider));
    // Cached per component, so injecting several fragments through the same component gives them
    // all the same presenter.
    this.carTypePresenterProvider = DoubleCheck.provider(CarTypeModule_CarTypePresenterFactory.create(builder.carTypeModule, enableCarTypeUseCaseProvider, disableCarTypeUseCaseProvider));
  }

  @Override
  public void inject(CarTypeFragment fragment) {
    injectCarTypeFragment(fragment);
  }

  private CarTypeFragment injectCarTypeFragment(CarTypeFragment instance) {
    // The first call builds the whole chain, from service through repository and use cases to
    // presenter. Later calls return the cached presenter.
    CarTypeFragment_MembersInjector.injectPresenter(instance, carTypePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CarTypeModule carTypeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public CarTypeComponent build() {
      // A module left unset gets a default instance, so only the app component is required.
      if (carTypeModule == null) {
        this.carTypeModule = new CarTypeModule();
      }
      // Throws IllegalStateException if appComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCarTypeComponent(this);
    }

    public Builder carTypeModule(CarTypeModule carTypeModule) {
      this.carTypeModule = Preconditions.checkNotNull(carTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit from the app component causes a NullPointerException with this message.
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
      // Same null check for the converter that reads error bodies.
      return Preconditions.checkNotNull(appComponent.responseBodyConverter(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
