/*
 * Supplies the payment-methods Retrofit service to the Dagger graph. get asks the stored Provider
 * for Retrofit and passes it to the module, which creates the service from it. Nothing is cached
 * here.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sd.dispatch.data.driverpaymentmethods.DriverPaymentMethodsRetrofitService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DriverPaymentMethodsModule_ProvideDriverPaymentMethodsRetrofitServiceFactory implements Factory<DriverPaymentMethodsRetrofitService> {
  private final DriverPaymentMethodsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DriverPaymentMethodsModule_ProvideDriverPaymentMethodsRetrofitServiceFactory(DriverPaymentMethodsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DriverPaymentMethodsRetrofitService get() {
    return provideDriverPaymentMethodsRetrofitService(module, retrofitProvider.get());
  }

  public static DriverPaymentMethodsModule_ProvideDriverPaymentMethodsRetrofitServiceFactory create(DriverPaymentMethodsModule module, Provider<Retrofit> retrofitProvider) {
    return new DriverPaymentMethodsModule_ProvideDriverPaymentMethodsRetrofitServiceFactory(module, retrofitProvider);
  }

  // Static path taking the module and a Retrofit directly. A null service from the module is
  // rejected with the given message.
  public static DriverPaymentMethodsRetrofitService provideDriverPaymentMethodsRetrofitService(DriverPaymentMethodsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideDriverPaymentMethodsRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
