/*
 * Supplies the dispatch screen's bindings from one DispatchActivity. The activity serves both as
 * the DispatchView and as itself, and a Retrofit-created service plus an error converter back
 * UsersApiImpl as the UsersRepository. That repository feeds three user use cases, which are
 * joined with the view and the session in DispatchPresenter. Every method is marked @PerActivity,
 * so within one component each object is built once.
 */
package sd.dispatch.dispatches.presentation.di;

import dagger.Provides;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import sd.dispatch.application.Session;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.user.UsersApiImpl;
import sd.dispatch.data.user.UsersRetrofitService;
import sd.dispatch.dispatches.presentation.DispatchActivity;
import sd.dispatch.dispatches.presentation.DispatchPresenter;
import sd.dispatch.dispatches.presentation.DispatchView;
import sd.dispatch.domain.user.GetDriverOnlineStatus;
import sd.dispatch.domain.user.GetDriverProfileUseCase;
import sd.dispatch.domain.user.UpdateDriverOnlineStatusUseCase;
import sd.dispatch.domain.user.UsersRepository;

@dagger.Module
public class DispatchActivityModule {

    /**
     * Both the view binding and the activity binding return this one reference, so the module must
     * be constructed with the activity it serves.
     */
    private DispatchActivity mActivity;

    public DispatchActivityModule(DispatchActivity activity) {
        mActivity = activity;
    }

    @Provides
    @PerActivity
    public DispatchView provideOrdersView() {
        // The activity itself is returned as the view, which requires DispatchActivity to be a
        // DispatchView.
        return mActivity;
    }

    @Provides
    @PerActivity
    public DispatchActivity provideOrdersActivity() {
        return mActivity;
    }

    @Provides
    @PerActivity
    public UpdateDriverOnlineStatusUseCase provideUpdateDriverOnlineStatusUseCase(UsersRepository usersRepository) {
        // All three use cases take the same repository type; with the scope, they share one
        // instance.
        return new UpdateDriverOnlineStatusUseCase(usersRepository);
    }

    @Provides
    @PerActivity
    public GetDriverOnlineStatus provideGetUserUseCase(UsersRepository usersRepository) {
        return new GetDriverOnlineStatus(usersRepository);
    }

    @Provides
    @PerActivity
    public GetDriverProfileUseCase provideGetDriverProfileUseCase(UsersRepository usersRepository) {
        return new GetDriverProfileUseCase(usersRepository);
    }

    @Provides
    @PerActivity
    public UsersRetrofitService provideUsersRetrofitService(Retrofit retrofit) {
        // Retrofit builds a runtime implementation of the annotated interface from the app-wide
        // Retrofit instance.
        return retrofit.create(UsersRetrofitService.class);
    }

    @Provides
    @PerActivity
    public UsersRepository provideUsersRepository(UsersRetrofitService usersRetrofitService, Converter<ResponseBody, ApiErrorResponse> errorBodyConverter) {
        // The service and the converter that maps a ResponseBody to ApiErrorResponse are handed
        // together to UsersApiImpl.
        return new UsersApiImpl(usersRetrofitService, errorBodyConverter);
    }

    @Provides
    @PerActivity
    public DispatchPresenter provideOrderDetailsPresenter(
            DispatchView view,
            UpdateDriverOnlineStatusUseCase updateDriverOnlineStatusUseCase,
            GetDriverOnlineStatus getUserUseCase,
            GetDriverProfileUseCase getDriverProfileUseCase,
            Session session) {
        // Argument order mirrors the presenter's constructor; the view passed here is the module's
        // activity.
        return new DispatchPresenter(
                view,
                updateDriverOnlineStatusUseCase,
                getUserUseCase,
                getDriverProfileUseCase,
                session);
    }
}
