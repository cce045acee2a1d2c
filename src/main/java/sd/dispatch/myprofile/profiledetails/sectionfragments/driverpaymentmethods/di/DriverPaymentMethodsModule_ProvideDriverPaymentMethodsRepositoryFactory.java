/*
 * Supplies the payment-methods repository to the Dagger graph by calling the module's provider
 * method with two inputs: the Retrofit service and the converter from ResponseBody to
 * ApiErrorResponse. Both are held as Providers and resolved on every get, and nothing is cached,
 * so each get calls the module again.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.driverpaymentmethods.DriverPaymentMethodsRetrofitService;
import sd.dispatch.domain.driverpaymentmethods.DriverPaymentMethodsRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DriverPaymentMethodsModule_ProvideDriverPaymentMethodsRepositoryFactory implements Factory<DriverPaymentMethodsRepository> {
  private final DriverPaymentMethodsModule module;

  private final Provider<DriverPaymentMethodsRetrofitService> driverPaymentMethodsRetrofitServiceProvider;

  // Resolved together with the service at each get; the converter type fixes that response bodies
  // become ApiErrorResponse objects.
  private final Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider;

  public DriverPaymentMethodsModule_ProvideDriverPaymentMethodsRepositoryFactory(DriverPaymentMethodsModule module, Provider<DriverPaymentMethodsRetrofitService> driverPaymentMethodsRetrofitServiceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider) {
    this.module = module;
    this.driverPaymentMethodsRetrofitServiceProvider = driverPaymentMethodsRetrofitServiceProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public DriverPaymentMethodsRepository get() {
    // The service comes first and the converter second, matching the module method's parameter
    // order.
    return provideDriverPaymentMethodsRepository(module, driverPaymentMethodsRetrofitServiceProvider.get(), responseBodyConverterProvider.get());
  }

  public static DriverPaymentMethodsModule_ProvideDriverPaymentMethodsRepositoryFactory create(DriverPaymentMethodsModule module, Provider<DriverPaymentMethodsRetrofitService> driverPaymentMethodsRetrofitServiceProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> responseBodyConverterProvider) {
    return new DriverPaymentMethodsModule_ProvideDriverPaymentMethodsRepositoryFactory(module, driverPaymentMethodsRetrofitServiceProvider, responseBodyConverterProvider);
  }

  // Static path for callers holding both inputs. A null repository from the module fails here with
  // the given message.
  public static DriverPaymentMethodsRepository provideDriverPaymentMethodsRepository(DriverPaymentMethodsModule instance, DriverPaymentMethodsRetrofitService driverPaymentMethodsRetrofitService, Converter<ResponseBody, ApiErrorResponse> responseBodyConverter) {
    return Preconditions.checkNotNull(instance.provideDriverPaymentMethodsRepository(driverPaymentMethodsRetrofitService, responseBodyConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
