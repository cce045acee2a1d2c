/*
 * Bindings for the login screen. The activity itself serves as the LoginView. Retrofit yields a
 * users service, which UsersApiImpl wraps with an error-body converter into a repository. An
 * OTPUseCase wraps that repository, and the presenter combines the view, the use case and the
 * session. Under @PerActivity each binding is built once per component.
 */
package sd.dispatch.login.di;

import dagger.Provides;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import sd.dispatch.application.Session;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.user.UsersApiImpl;
import sd.dispatch.data.user.UsersRetrofitService;
import sd.dispatch.domain.user.OTPUseCase;
import sd.dispatch.domain.user.UsersRepository;
import sd.dispatch.login.LoginActivity;
import sd.dispatch.login.LoginPresenter;
import sd.dispatch.login.LoginView;

@dagger.Module
public class LoginActivityModule {

    /**
     * Held so provideLoginView can hand the activity out as the view; the module is tied to the
     * one activity it was built with.
     */
    private LoginActivity mActivity;

    public LoginActivityModule(LoginActivity activity) {
        mActivity = activity;
    }

    @Provides
    @PerActivity
    public UsersRetrofitService provideUsersRetrofitService(Retrofit retrofit) {
        // Retrofit.create returns a runtime implementation of the interface's annotated endpoints.
        return retrofit.create(UsersRetrofitService.class);
    }

    @Provides
    @PerActivity
    public UsersRepository provideUserRepository(UsersRetrofitService usersRetrofitService, Converter<ResponseBody, ApiErrorResponse> errorBodyConverter) {
        return new UsersApiImpl(usersRetrofitService, errorBodyConverter);
    }

    @Provides
    @PerActivity
    public OTPUseCase provideOTPUseCase(UsersRepository usersRepository) {
        return new OTPUseCase(usersRepository);
    }

    @Provides
    @PerActivity
    public LoginView provideLoginView() {
        return mActivity;
    }

    @Provides
    @PerActivity
    public LoginPresenter provideLoginPresenter(LoginView view, OTPUseCase useCase, Session session) {
        return new LoginPresenter(view, useCase, session);
    }
}
