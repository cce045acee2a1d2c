/*
 * Bindings behind SmsVerificationFragmentPresenter. The fragment itself serves as the view, and
 * Retrofit yields a users service. UsersApiImpl wraps that service with an error-body converter
 * into a repository. The OTP and login use cases each wrap that repository, and the presenter
 * takes both use cases along with the session. Under @PerActivity each binding is built once per
 * component, so both use cases share one repository.
 */
package sd.dispatch.login.smsverification.di;

import dagger.Provides;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import sd.dispatch.application.Session;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.user.UsersApiImpl;
import sd.dispatch.data.user.UsersRetrofitService;
import sd.dispatch.domain.user.LoginUseCase;
import sd.dispatch.domain.user.OTPUseCase;
import sd.dispatch.domain.user.UsersRepository;
import sd.dispatch.login.smsverification.SmsVerificationFragment;
import sd.dispatch.login.smsverification.SmsVerificationFragmentPresenter;
import sd.dispatch.login.smsverification.SmsVerificationFragmentView;

@dagger.Module
public class SmsVerificationFragmentModule {

    /**
     * The fragment given at construction; the module is tied to that single fragment.
     */
    private SmsVerificationFragment mFragment;

    public SmsVerificationFragmentModule(SmsVerificationFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    @PerActivity
    public SmsVerificationFragmentView provideSmsVerificationFragmentView() {
        return mFragment;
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
    public LoginUseCase provideLoginUseCase(UsersRepository usersRepository) {
        return new LoginUseCase(usersRepository);
    }

    @Provides
    @PerActivity
    public SmsVerificationFragmentPresenter provideSmsVerificationFragmentPresenter(
            SmsVerificationFragmentView view, OTPUseCase otpUseCase, LoginUseCase loginUseCase, Session session) {
        // Arguments match the presenter constructor's order: view, OTP use case, login use case,
        // session.
        return new SmsVerificationFragmentPresenter(view, otpUseCase, loginUseCase, session);
    }
}
