/*
 * Creates the users repository for SMS verification from two parts: the Retrofit users service and
 * a converter that turns an OkHttp ResponseBody into ApiErrorResponse. get() resolves both from
 * their providers and passes them to the module method, then returns its non-null result.
 */
package sd.dispatch.login.smsverification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.user.UsersRetrofitService;
import sd.dispatch.domain.user.UsersRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SmsVerificationFragmentModule_ProvideUserRepositoryFactory implements Factory<UsersRepository> {
  private final SmsVerificationFragmentModule module;

  private final Provider<UsersRetrofitService> usersRetrofitServiceProvider;

  // Converts a raw error response body into ApiErrorResponse; it is handed to the repository along
  // with the service.
  private final Provider<Converter<ResponseBody, ApiErrorResponse>> errorBodyConverterProvider;

  public SmsVerificationFragmentModule_ProvideUserRepositoryFactory(SmsVerificationFragmentModule module, Provider<UsersRetrofitService> usersRetrofitServiceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> errorBodyConverterProvider) {
    this.module = module;
    this.usersRetrofitServiceProvider = usersRetrofitServiceProvider;
    this.errorBodyConverterProvider = errorBodyConverterProvider;
  }

  @Override
  public UsersRepository get() {
    // The service is resolved before the converter, and both are requested from their providers on
    // every call.
    return provideUserRepository(module, usersRetrofitServiceProvider.get(), errorBodyConverterProvider.get());
  }

  // Only stores its arguments; nothing is resolved until get() runs.
  public static SmsVerificationFragmentModule_ProvideUserRepositoryFactory create(SmsVerificationFragmentModule module, Provider<UsersRetrofitService> usersRetrofitServiceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> errorBodyConverterProvider) {
    return new SmsVerificationFragmentModule_ProvideUserRepositoryFactory(module, usersRetrofitServiceProvider, errorBodyConverterProvider);
  }

  public static UsersRepository provideUserRepository(SmsVerificationFragmentModule instance, UsersRetrofitService usersRetrofitService, Converter<ResponseBody, ApiErrorResponse> errorBodyConverter) {
    // A null from the module's provideUserRepository becomes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideUserRepository(usersRetrofitService, errorBodyConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
