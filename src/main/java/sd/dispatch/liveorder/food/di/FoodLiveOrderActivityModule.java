/*
 * Dagger bindings for the live-order screen. The activity given to the constructor becomes the
 * view, and a Retrofit service plus a repository are built for dispatch calls. The presenter is
 * assembled from the view, the use cases, the session and the two named schedulers. Each binding
 * is PerActivity, so one component shares a single instance of each.
 */
package sd.dispatch.liveorder.food.di;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import rx.Scheduler;
import sd.dispatch.application.Session;
import sd.dispatch.application.di.AppModule;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.dispatch.DispatchApiImpl;
import sd.dispatch.data.dispatch.DispatchRetrofitService;
import sd.dispatch.domain.dispatch.AcceptDispatchUseCase;
import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.RejectDispatchUseCase;
import sd.dispatch.domain.dispatch.ViewDispatchUseCase;
import sd.dispatch.liveorder.food.FoodLiveOrderPresenter;
import sd.dispatch.liveorder.food.FoodLiveOrderView;

@Module
public class FoodLiveOrderActivityModule {

    private final FoodLiveOrderView mView;

    /**
     * Holding the view ties the module to one activity instance, so each screen needs a new
     * module.
     */
    public FoodLiveOrderActivityModule(FoodLiveOrderView view) {
        mView = view;
    }

    @Provides
    @PerActivity
    public FoodLiveOrderView provideNewOrderView() {
        return mView;
    }

    @Provides
    @PerActivity
    public DispatchRetrofitService provideOrderRetrofitService(Retrofit retrofit) {
        return retrofit.create(DispatchRetrofitService.class);
    }

    @Provides
    @PerActivity
    public DispatchRepository provideOrdersRepository(DispatchRetrofitService dispatchRetrofitService,
                                                      Converter<ResponseBody, ApiErrorResponse> responseBodyConverter) {
        return new DispatchApiImpl(dispatchRetrofitService, responseBodyConverter);
    }

    @Provides
    @PerActivity
    public FoodLiveOrderPresenter provideLiveOrderPresenter(FoodLiveOrderView view,
                                                            AcceptDispatchUseCase acceptDispatchUseCase,
                                                            RejectDispatchUseCase rejectDispatchUseCase,
                                                            ViewDispatchUseCase viewDispatchUseCase,
                                                            Session session,
                                                            @Named(AppModule.OBSERVE_ON) Scheduler observeOn,
                                                            @Named(AppModule.SUBSCRIBE_ON) Scheduler subscribeOn) {
        return new FoodLiveOrderPresenter(view, acceptDispatchUseCase, rejectDispatchUseCase, viewDispatchUseCase,
                session, observeOn, subscribeOn);
    }
}
