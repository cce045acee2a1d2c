/*
 * Builds the list screen's objects in a chain: Retrofit creates the dispatch service, and the
 * service plus an error-body converter form a DispatchApiImpl repository. Three use cases are
 * built on that repository, and the presenter joins them with the view and Session. The view is
 * whatever was passed to the constructor, so one module instance serves one screen. Every binding
 * is PerActivity, so within one component each is made once and shared; for example, all three use
 * cases receive the same repository.
 */
package sd.dispatch.dispatches.list.di;

import dagger.Provides;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import sd.dispatch.application.Session;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.dispatch.DispatchApiImpl;
import sd.dispatch.data.dispatch.DispatchRetrofitService;
import sd.dispatch.dispatches.list.DispatchListPresenter;
import sd.dispatch.dispatches.list.DispatchListView;
import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.GetActiveDispatchesUseCase;
import sd.dispatch.domain.dispatch.GetCompletedDispatchesUseCase;
import sd.dispatch.domain.dispatch.GetPendingDispatchesUseCase;

@dagger.Module
public class DispatchListFragmentModule {

    /**
     * Held only so provideView can return it; nothing in the module reassigns it.
     */
    private DispatchListView mView;

    public DispatchListFragmentModule(DispatchListView view) {
        mView = view;
    }

    @Provides
    @PerActivity
    public DispatchListView provideView() {
        return mView;
    }

    @Provides
    @PerActivity
    public DispatchRetrofitService provideOrderRetrofitService(Retrofit retrofit) {
        // Retrofit builds an implementation of the service interface from that interface's
        // annotations.
        return retrofit.create(DispatchRetrofitService.class);
    }

    @Provides
    @PerActivity
    public DispatchRepository provideOrdersRepository(DispatchRetrofitService dispatchRetrofitService, Converter<ResponseBody, ApiErrorResponse> errorBodyConverter) {
        return new DispatchApiImpl(dispatchRetrofitService, errorBodyConverter);
    }

    @Provides
    @PerActivity
    public GetActiveDispatchesUseCase provideGetActiveDispatchesUseCase(DispatchRepository dispatchRepository) {
        return new GetActiveDispatchesUseCase(dispatchRepository);
    }

    @Provides
    @PerActivity
    public GetCompletedDispatchesUseCase provideGetUnpaidDispatchesUseCase(DispatchRepository dispatchRepository) {
        return new GetCompletedDispatchesUseCase(dispatchRepository);
    }

    @Provides
    @PerActivity
    public GetPendingDispatchesUseCase provideGetPendingDispatchesUseCase(DispatchRepository dispatchRepository) {
        return new GetPendingDispatchesUseCase(dispatchRepository);
    }

    @Provides
    @PerActivity
    public DispatchListPresenter provideOrderListPresenter(
            DispatchListView view,
            GetActiveDispatchesUseCase getActiveDispatchesUseCase,
            GetCompletedDispatchesUseCase getCompletedDispatchesUseCase,
            GetPendingDispatchesUseCase getPendingDispatchesUseCase,
            Session session) {
        return new DispatchListPresenter(
                view,
                getActiveDispatchesUseCase,
                getCompletedDispatchesUseCase,
                getPendingDispatchesUseCase,
                session);
    }
}
