/*
 * Assembles the object graph for the food live-order screen from a FoodLiveOrderActivityModule and
 * a parent AppComponent, then either injects it into a FoodLiveOrderActivity or hands out its
 * presenter. A Builder collects both inputs, and the private constructor runs initialize.
 * Initialize chains providers: the view, the Retrofit service and the repository feed three
 * dispatch use cases, which, together with the session and two schedulers, feed the presenter.
 * Module-backed bindings are wrapped in DoubleCheck, so each yields one instance per component,
 * while the nested providers forward every call to AppComponent and reject null. Because of that
 * caching, inject and presenter() share the same presenter.
 */
package sd.dispatch.liveorder.food.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import rx.Scheduler;

import sd.dispatch.application.Session;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.commons.BaseActivity_MembersInjector;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.dispatch.DispatchRetrofitService;
import sd.dispatch.domain.dispatch.AcceptDispatchUseCase;
import sd.dispatch.domain.dispatch.AcceptDispatchUseCase_Factory;
import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.RejectDispatchUseCase;
import sd.dispatch.domain.dispatch.RejectDispatchUseCase_Factory;
import sd.dispatch.domain.dispatch.ViewDispatchUseCase;
import sd.dispatch.domain.dispatch.ViewDispatchUseCase_Factory;
import sd.dispatch.liveorder.food.FoodLiveOrderActivity;
import sd.dispatch.liveorder.food.FoodLiveOrderActivity_MembersInjector;
import sd.dispatch.liveorder.food.FoodLiveOrderPresenter;
import sd.dispatch.liveorder.food.FoodLiveOrderView;

public final class DaggerFoodLiveOrderActivityComponent
        implements FoodLiveOrderActivityComponent {

    /**
     * Every provider field is assigned once in initialize and never reassigned afterwards.
     */
    private Provider<FoodLiveOrderView> provideNewOrderViewProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<DispatchRetrofitService> provideOrderRetrofitServiceProvider;

    private Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

    private Provider<DispatchRepository> provideOrdersRepositoryProvider;

    private Provider<AcceptDispatchUseCase> acceptDispatchUseCaseProvider;

    private Provider<RejectDispatchUseCase> rejectDispatchUseCaseProvider;

    private Provider<ViewDispatchUseCase> viewDispatchUseCaseProvider;

    private Provider<Session> sessionProvider;

    private Provider<Scheduler> observeOnProvider;

    private Provider<Scheduler> subscribeOnProvider;

    private Provider<FoodLiveOrderPresenter> provideLiveOrderPresenterProvider;

    /**
     * Kept because member injection reads session and localeUtil straight from the parent
     * component rather than through a provider field.
     */
    private final AppComponent appComponent;

    private DaggerFoodLiveOrderActivityComponent(
            FoodLiveOrderActivityModule foodLiveOrderActivityModuleParam,
            AppComponent appComponentParam) {

        this.appComponent = appComponentParam;
        initialize(foodLiveOrderActivityModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory captures the provider objects it is given when created; a
     * field passed on before it is assigned would be handed over as null. Retrofit feeds the
     * service, the service and error converter feed the repository, the repository feeds the three
     * use cases, and those plus session and schedulers feed the presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
            final FoodLiveOrderActivityModule foodLiveOrderActivityModuleParam,
            final AppComponent appComponentParam) {

        // DoubleCheck memoizes the first get, so the view is produced once for this component's
        // lifetime.
        this.provideNewOrderViewProvider =
                DoubleCheck.provider(
                        FoodLiveOrderActivityModule_ProvideNewOrderViewFactory.create(
                                foodLiveOrderActivityModuleParam));

        // Not cached here: each get asks AppComponent again, so any sharing of the Retrofit
        // instance depends on the parent.
        this.retrofitProvider = new RetrofitProvider(appComponentParam);

        this.provideOrderRetrofitServiceProvider =
                DoubleCheck.provider(
                        FoodLiveOrderActivityModule_ProvideOrderRetrofitServiceFactory.create(
                                foodLiveOrderActivityModuleParam, retrofitProvider));

        this.responseBodyConverterProvider =
                new ResponseBodyConverterProvider(appComponentParam);

        // The cached repository means all three use cases built from it share one instance.
        this.provideOrdersRepositoryProvider =
                DoubleCheck.provider(
                        FoodLiveOrderActivityModule_ProvideOrdersRepositoryFactory.create(
                                foodLiveOrderActivityModuleParam,
                                provideOrderRetrofitServiceProvider,
                                responseBodyConverterProvider));

        // These use-case factories are not wrapped in DoubleCheck and build a new object on each
        // get; they are fetched when the cached presenter is first built.
        this.acceptDispatchUseCaseProvider =
                AcceptDispatchUseCase_Factory.create(provideOrdersRepositoryProvider);

        this.rejectDispatchUseCaseProvider =
                RejectDispatchUseCase_Factory.create(provideOrdersRepositoryProvider);

        this.viewDispatchUseCaseProvider =
                ViewDispatchUseCase_Factory.create(provideOrdersRepositoryProvider);

        this.sessionProvider = new SessionProvider(appComponentParam);

        this.observeOnProvider = new ObserveOnProvider(appComponentParam);

        this.subscribeOnProvider = new SubscribeOnProvider(appComponentParam);

        // The presenter is memoized, so its eight inputs are resolved once, on the first call to
        // presenter() or inject.
        this.provideLiveOrderPresenterProvider =
                DoubleCheck.provider(
                        FoodLiveOrderActivityModule_ProvideLiveOrderPresenterFactory.create(
                                foodLiveOrderActivityModuleParam,
                                provideNewOrderViewProvider,
                                acceptDispatchUseCaseProvider,
                                rejectDispatchUseCaseProvider,
                                viewDispatchUseCaseProvider,
                                sessionProvider,
                                observeOnProvider,
                                subscribeOnProvider));
    }

    @Override
    public FoodLiveOrderActivity inject(FoodLiveOrderActivity activity) {
        return injectFoodLiveOrderActivity(activity);
    }

    @Override
    public FoodLiveOrderPresenter presenter() {
        // Returns the same object that inject stores in the activity, because the provider caches
        // it.
        return provideLiveOrderPresenterProvider.get();
    }

    private FoodLiveOrderActivity injectFoodLiveOrderActivity(FoodLiveOrderActivity instance) {

        // Session is requested from AppComponent twice, once for the BaseActivity field and once
        // for the activity's own field; the two match only if the parent returns the same object
        // each time.
        BaseActivity_MembersInjector.injectMSession(
                instance,
                Preconditions.checkNotNull(
                        appComponent.session(),
                        "Cannot return null from a non-@Nullable component method"));

        FoodLiveOrderActivity_MembersInjector.injectMPresenter(
                instance, provideLiveOrderPresenterProvider.get());

        FoodLiveOrderActivity_MembersInjector.injectMLocaleUtil(
                instance,
                Preconditions.checkNotNull(
                        appComponent.localeUtil(),
                        "Cannot return null from a non-@Nullable component method"));

        FoodLiveOrderActivity_MembersInjector.injectSession(
                instance,
                Preconditions.checkNotNull(
                        appComponent.session(),
                        "Cannot return null from a non-@Nullable component method"));

        // Returns the instance it was given, which inject passes back to its caller.
        return instance;
    }

    public static final class Builder {
        private FoodLiveOrderActivityModule foodLiveOrderActivityModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder foodLiveOrderActivityModule(
                FoodLiveOrderActivityModule foodLiveOrderActivityModule) {
            // Null is rejected here, when the value is set, rather than later at build.
            this.foodLiveOrderActivityModule =
                    Preconditions.checkNotNull(foodLiveOrderActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FoodLiveOrderActivityComponent build() {
            // Both inputs are required; build throws IllegalStateException naming the missing
            // class if either setter was never called.
            Preconditions.checkBuilderRequirement(
                    foodLiveOrderActivityModule, FoodLiveOrderActivityModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFoodLiveOrderActivityComponent(
                    foodLiveOrderActivityModule, appComponent);
        }
    }

    /**
     * Each nested provider holds the parent component and forwards get to one of its methods, so a
     * null from AppComponent fails at that point with the stated message instead of later inside a
     * consumer.
     */
    private static class SubscribeOnProvider implements Provider<Scheduler> {
        private final AppComponent appComponent;

        SubscribeOnProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Scheduler get() {
            return Preconditions.checkNotNull(
                    appComponent.subscribeOn(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ObserveOnProvider implements Provider<Scheduler> {
        private final AppComponent appComponent;

        ObserveOnProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Scheduler get() {
            return Preconditions.checkNotNull(
                    appComponent.observeOn(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SessionProvider implements Provider<Session> {
        private final AppComponent appComponent;

        SessionProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Session get() {
            return Preconditions.checkNotNull(
                    appComponent.session(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed to the repository factory alongside the Retrofit service; since the repository is
     * cached, this is read once per component.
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
     * Read when the cached service provider first builds its service, so Retrofit is requested
     * once per component through this path.
     */
    private static class RetrofitProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        RetrofitProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(
                    appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
