/*
 * Dagger factory that builds a UsersRepository from two inputs: the Retrofit-backed
 * UsersRetrofitService and a converter that turns an error ResponseBody into ApiErrorResponse. get
 * resolves both providers in that order on every call. It passes them, with the module, to the
 * static helper, which calls the module's provide method.
 */
package sd.dispatch.dispatches.presentation.di;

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
public final class DispatchActivityModule_ProvideUsersRepositoryFactory implements Factory<UsersRepository> {
  private final DispatchActivityModule module;

  private final Provider<UsersRetrofitService> usersRetrofitServiceProvider;

  // Supplies the converter used to parse error response bodies; the repository receives it
  // alongside the service.
  private final Provider<Converter<ResponseBody, ApiErrorResponse>> errorBodyConverterProvider;

  public DispatchActivityModule_ProvideUsersRepositoryFactory(DispatchActivityModule module, Provider<UsersRetrofitService> usersRetrofitServiceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> errorBodyConverterProvider) {
    this.module = module;
    this.usersRetrofitServiceProvider = usersRetrofitServiceProvider;
    this.errorBodyConverterProvider = errorBodyConverterProvider;
  }

  @Override
  public UsersRepository get() {
    return provideUsersRepository(module, usersRetrofitServiceProvider.get(), errorBodyConverterProvider.get());
  }

  public static DispatchActivityModule_ProvideUsersRepositoryFactory create(DispatchActivityModule module, Provider<UsersRetrofitService> usersRetrofitServiceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> errorBodyConverterProvider) {
    return new DispatchActivityModule_ProvideUsersRepositoryFactory(module, usersRetrofitServiceProvider, errorBodyConverterProvider);
  }

  public static UsersRepository provideUsersRepository(DispatchActivityModule instance, UsersRetrofitService usersRetrofitService, Converter<ResponseBody, ApiErrorResponse> errorBodyConverter) {
    // Argument order matches the module signature, service first and converter second; a null
    // repository from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUsersRepository(usersRetrofitService, errorBodyConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
