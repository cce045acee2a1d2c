/*
 * Builds the registration graph for one activity. The activity serves as RegisterView, and a
 * Retrofit-created service feeds PendingDriverApiImpl as the repository. Both use cases share that
 * repository, and the presenter gets the view, the use cases and Session. Retrofit, the error-body
 * converter and Session are not provided here, so they must come from AppComponent.
 */
package sd.dispatch.pendingdrivers.register.di;

import dagger.Provides;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import sd.dispatch.application.Session;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.pendingdriver.PendingDriverApiImpl;
import sd.dispatch.data.pendingdriver.PendingDriverRetrofitService;
import sd.dispatch.domain.pendingdriver.DeletePendingDriverFilesUseCase;
import sd.dispatch.domain.pendingdriver.PendingDriverRepository;
import sd.dispatch.domain.pendingdriver.RegisterUseCase;
import sd.dispatch.pendingdrivers.register.RegisterActivity;
import sd.dispatch.pendingdrivers.register.RegisterPresenter;
import sd.dispatch.pendingdrivers.register.RegisterView;

@dagger.Module
public class RegisterActivityModule {

    private RegisterActivity mActivity;

    public RegisterActivityModule(RegisterActivity activity) {
        mActivity = activity;
    }

    @Provides
    @PerActivity
    public RegisterView provideRegisterView() {
        return mActivity;
    }

    @Provides
    @PerActivity
    public PendingDriverRetrofitService providePendingDriverRetrofitService(Retrofit retrofit) {
        // Retrofit builds the service implementation from the interface's annotations.
        return retrofit.create(PendingDriverRetrofitService.class);
    }

    @Provides
    @PerActivity
    public PendingDriverRepository providePendingDriverRepository(PendingDriverRetrofitService pendingDriverRetrofitService, Converter<ResponseBody, ApiErrorResponse> errorBodyConverter) {
        // The error-body converter lets the repository turn failed responses into ApiErrorResponse
        // values.
        return new PendingDriverApiImpl(pendingDriverRetrofitService, errorBodyConverter);
    }

    @Provides
    @PerActivity
    public RegisterUseCase provideRegisterUseCase(PendingDriverRepository pendingDriverRepository) {
        return new RegisterUseCase(pendingDriverRepository);
    }

    @Provides
    @PerActivity
    public DeletePendingDriverFilesUseCase provideDeletePendingDriverFilesUseCase(PendingDriverRepository pendingDriverRepository) {
        return new DeletePendingDriverFilesUseCase(pendingDriverRepository);
    }

    /**
     * Named provideLoginPresenter but returns a RegisterPresenter; the matching factory class and
     * its static method use the same name.
     */
    @Provides
    @PerActivity
    public RegisterPresenter provideLoginPresenter(RegisterView view, RegisterUseCase registerUseCase, DeletePendingDriverFilesUseCase deleteFilesUseCase, Session session) {
        return new RegisterPresenter(view, registerUseCase, deleteFilesUseCase, session);
    }
}
