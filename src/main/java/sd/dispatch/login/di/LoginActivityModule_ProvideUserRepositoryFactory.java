/*
 * Builds the UsersRepository, a UsersApiImpl, from two inputs: the Retrofit users service and a
 * converter that turns an error ResponseBody into an ApiErrorResponse. get reads both providers
 * and passes them to LoginActivityModule.provideUserRepository, while the static variant takes the
 * values directly. Either way, a null from the module ends in a NullPointerException.
 */
package sd.dispatch.login.di;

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
public final class LoginActivityModule_ProvideUserRepositoryFactory implements Factory<UsersRepository> {
  private final LoginActivityModule module;

  private final Provider<UsersRetrofitService> usersRetrofitServiceProvider;

  // The converter's full generic type is part of the Dagger binding key, so it must match what the
  // app graph binds exactly.
  private final Provider<Converter<ResponseBody, ApiErrorResponse>> errorBodyConverterProvider;

  public LoginActivityModule_ProvideUserRepositoryFactory(LoginActivityModule module, Provider<UsersRetrofitService> usersRetrofitServiceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> errorBodyConverterProvider) {
    this.module = module;
    this.usersRetrofitServiceProvider = usersRetrofitServiceProvider;
    this.errorBodyConverterProvider = errorBodyConverterProvider;
  }

  @Override
  public UsersRepository get() {
    // Arguments follow the module method's order: the service first, then the converter.
    return provideUserRepository(module, usersRetrofitServiceProvider.get(), errorBodyConverterProvider.get());
  }

  public static LoginActivityModule_ProvideUserRepositoryFactory create(LoginActivityModule module, Provider<UsersRetrofitService> usersRetrofitServiceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> errorBodyConverterProvider) {
    return new LoginActivityModule_ProvideUserRepositoryFactory(module, usersRetrofitServiceProvider, errorBodyConverterProvider);
  }

  public static UsersRepository provideUserRepository(LoginActivityModule instance, UsersRetrofitService usersRetrofitService, Converter<ResponseBody, ApiErrorResponse> errorBodyConverter) {
    return Preconditions.checkNotNull(instance.provideUserRepository(usersRetrofitService, errorBodyConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
