/*
 * Dagger component that supplies the presenter to an OrdersChannelsFragment. It takes Retrofit and
 * the error-body converter from the app component. The module builds a chain from them: Retrofit
 * service, then repository, then GetCarTypesUseCase, then presenter. Each module-built link is
 * cached with DoubleCheck for the life of the component. OrdersChannelsFragment builds a new
 * component in each onCreate, so each fragment instance gets its own presenter and its own chain.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.di;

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
import sd.dispatch.domain.cartypes.GetCarTypesUseCase;
import sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.OrdersChannelsFragment;
import sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.OrdersChannelsFragment_MembersInjector;
import sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.OrdersChannelsPresenter;

public final class DaggerOrdersChannelsComponent implements OrdersChannelsComponent {
  private Provider<CarTypesRetrofitService> provideCarTypesRetrofitServiceProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

  private Provider<CarTypesRepository> provideCarTypesRepositoryProvider;

  private Provider<GetCarTypesUseCase> provideGetCarTypesUseCaseProvider;

  private Provider<OrdersChannelsPresenter> provideOrdersChannelsPresenterProvider;

  private DaggerOrdersChannelsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The Retrofit provider asks the app component on every get, but the service built from it is
    // cached, so it is fetched only once.
    this.provideCarTypesRetrofitServiceProvider = DoubleCheck.provider(OrdersChannelsModule_ProvideCarTypesRetrofitServiceFactory.create(builder.ordersChannelsModule, retrofitProvider = new RetrofitProvider(builder.appComponent)));
    // Not cached, so each get asks the app component again.
    this.responseBodyConverterProvider = new ResponseBodyConverterProvider(builder.appComponent);
    // The repository needs both the service and the converter, so it is created on first use,
    // after both providers exist.
    this.provideCarTypesRepositoryProvider = DoubleCheck.provider(OrdersChannelsModule_ProvideCarTypesRepositoryFactory.create(builder.ordersChannelsModule, provideCarTypesRetrofitServiceProvider, responseBodyConverterProvider));
    this.provideGetCarTypesUseCaseProvider = DoubleCheck.provider(OrdersChannelsModule_ProvideGetCarTypesUseCaseFactory.create(builder.ordersChannelsModule, provideCarTypesRepositoryProvider));
    // The presenter depends only on the car-types use case and is cached for this component.
    this.provideOrdersChannelsPresenterProvider = DoubleCheck.provider(OrdersChannelsModule_ProvideOrdersChannelsPresenterFactory.create(builder.ordersChannelsModule, provideGetCarTypesUseCaseProvider));
  }

  @Override
  public void inject(OrdersChannelsFragment fragment) {
    injectOrdersChannelsFragment(fragment);
  }

  private OrdersChannelsFragment injectOrdersChannelsFragment(OrdersChannelsFragment instance) {
    // The first get builds the chain down to the presenter. Later calls on this component return
    // the same one.
    OrdersChannelsFragment_MembersInjector.injectPresenter(instance, provideOrdersChannelsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrdersChannelsModule ordersChannelsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public OrdersChannelsComponent build() {
      // An unset module gets a default instance. The fragment passes one explicitly anyway.
      if (ordersChannelsModule == null) {
        this.ordersChannelsModule = new OrdersChannelsModule();
      }
      // Throws IllegalStateException if appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrdersChannelsComponent(this);
    }

    public Builder ordersChannelsModule(OrdersChannelsModule ordersChannelsModule) {
      this.ordersChannelsModule = Preconditions.checkNotNull(ordersChannelsModule);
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
      // Same null check for the error-body converter.
      return Preconditions.checkNotNull(appComponent.responseBodyConverter(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
