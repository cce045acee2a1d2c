/*
 * Dagger module that builds the cancel-reasons chain from the fragment instance. The fragment
 * serves as the view, Retrofit creates the dispatch service, and DispatchApiImpl wraps it with the
 * error-body converter as the repository. The three use cases and the presenter are built on top.
 * Each binding is PerActivity, so the use cases in one component share one repository.
 */
package sd.dispatch.dispatches.cancelreasons.di;

import dagger.Module;
import dagger.Provides;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import sd.dispatch.application.Session;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.dispatch.DispatchApiImpl;
import sd.dispatch.data.dispatch.DispatchRetrofitService;
import sd.dispatch.dispatches.cancelreasons.CancelReasonsFragment;
import sd.dispatch.dispatches.cancelreasons.CancelReasonsFragmentView;
import sd.dispatch.dispatches.cancelreasons.CancelReasonsPresenter;
import sd.dispatch.domain.dispatch.CancelDispatchUseCase;
import sd.dispatch.domain.dispatch.CancelMultipointDispatchUseCase;
import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.GetCancelReasonsUseCase;

@Module
public class CancelReasonsFragmentModule {

    /**
     * Given when the module is constructed and returned as the view, so the presenter holds the
     * fragment until unbindView drops it.
     */
    private final CancelReasonsFragment mFragment;

    public CancelReasonsFragmentModule(CancelReasonsFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    @PerActivity
    public CancelReasonsFragmentView provideCancelReasonsFragmentView() {
        return mFragment;
    }

    @Provides
    @PerActivity
    public DispatchRetrofitService provideDispatchRetrofitService(Retrofit retrofit) {
        // Retrofit builds a proxy from the interface's annotations; the scope keeps one per
        // component.
        return retrofit.create(DispatchRetrofitService.class);
    }

    /**
     * Retrofit, the converter and Session come from the AppComponent dependency, since this module
     * provides none of them.
     */
    @Provides
    @PerActivity
    public DispatchRepository provideDispatchRepository(DispatchRetrofitService dispatchRetrofitService, Converter<ResponseBody, ApiErrorResponse> responseBodyConverter) {
        return new DispatchApiImpl(dispatchRetrofitService, responseBodyConverter);
    }

    @Provides
    @PerActivity
    public GetCancelReasonsUseCase provideGetCancelReasonsUseCase(DispatchRepository dispatchRepository) {
        return new GetCancelReasonsUseCase(dispatchRepository);
    }

    @Provides
    @PerActivity
    public CancelDispatchUseCase provideCancelDispatchUseCase(DispatchRepository dispatchRepository) {
        return new CancelDispatchUseCase(dispatchRepository);
    }

    @Provides
    @PerActivity
    public CancelMultipointDispatchUseCase provideCancelMultipointDispatchUseCase(DispatchRepository dispatchRepository) {
        return new CancelMultipointDispatchUseCase(dispatchRepository);
    }

    @Provides
    @PerActivity
    public CancelReasonsPresenter provideCancelReasonsPresenter(CancelReasonsFragmentView view, GetCancelReasonsUseCase getCancelReasonsUseCase, CancelDispatchUseCase cancelDispatchUseCase, CancelMultipointDispatchUseCase cancelMultipointDispatchUseCase, Session session) {
        return new CancelReasonsPresenter(view, getCancelReasonsUseCase, cancelDispatchUseCase, cancelMultipointDispatchUseCase, session);
    }
}
