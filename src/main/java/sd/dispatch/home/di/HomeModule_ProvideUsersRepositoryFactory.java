/*
 * Builds a UsersRepository for Dagger by handing a UsersRetrofitService and an error-body
 * converter to HomeModule.provideUsersRepository. get pulls both dependencies from their providers
 * on every call and passes them, with the module, to the static provideUsersRepository, which
 * rejects a null result. No instance is cached here, so any reuse depends on the providers and the
 * module method.
 */
package sd.dispatch.home.di;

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
public final class HomeModule_ProvideUsersRepositoryFactory implements Factory<UsersRepository> {
  private final HomeModule module;

  private final Provider<UsersRetrofitService> serviceProvider;

  private final Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider;

  public HomeModule_ProvideUsersRepositoryFactory(HomeModule module, Provider<UsersRetrofitService> serviceProvider, Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public UsersRepository get() {
    // Each call resolves both providers again, so two calls may yield two different repositories.
    return provideUsersRepository(module, serviceProvider.get(), responseBodyConverterProvider.get());
  }

  public static HomeModule_ProvideUsersRepositoryFactory create(HomeModule module, Provider<UsersRetrofitService> serviceProvider, Provider<Converter<ResponseBody,ApiErrorResponse>> responseBodyConverterProvider) {
    return new HomeModule_ProvideUsersRepositoryFactory(module, serviceProvider, responseBodyConverterProvider);
  }

  public static UsersRepository provideUsersRepository(HomeModule instance, UsersRetrofitService service, Converter<ResponseBody,ApiErrorResponse> responseBodyConverter) {
    // A null from the module method throws NullPointerException with this message instead of
    // entering the graph.
    return Preconditions.checkNotNull(instance.provideUsersRepository(service, responseBodyConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
