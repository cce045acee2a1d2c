/*
 * Dagger bindings for the payment-methods screen, built as a chain. The app's Retrofit yields the
 * service interface. The service and the app's error-body converter yield the repository. The
 * repository yields each of the four use cases, and those four yield the presenter. Every binding
 * is PerActivity, so within one component the get, add, update and delete use cases share one
 * repository and one service.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods.di;

import dagger.Module;
import dagger.Provides;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.driverpaymentmethods.DriverPaymentMethodsApiImpl;
import sd.dispatch.data.driverpaymentmethods.DriverPaymentMethodsRetrofitService;
import sd.dispatch.domain.driverpaymentmethods.AddDriverPaymentMethodUseCase;
import sd.dispatch.domain.driverpaymentmethods.DeleteDriverPaymentMethodUseCase;
import sd.dispatch.domain.driverpaymentmethods.DriverPaymentMethodsRepository;
import sd.dispatch.domain.driverpaymentmethods.GetDriverPaymentMethodsUseCase;
import sd.dispatch.domain.driverpaymentmethods.UpdateDriverPaymentMethodUseCase;
import sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods.DriverPaymentMethodsPresenter;

@Module
public class DriverPaymentMethodsModule {

    @Provides
    @PerActivity
    public DriverPaymentMethodsRetrofitService provideDriverPaymentMethodsRetrofitService(Retrofit retrofit) {
        // Retrofit builds an implementation of the interface from its declared methods; the
        // Retrofit instance itself is supplied by AppComponent.
        return retrofit.create(DriverPaymentMethodsRetrofitService.class);
    }

    /**
     * The repository is the API-backed implementation; the converter, also from AppComponent,
     * turns a ResponseBody into an ApiErrorResponse for it.
     */
    @Provides
    @PerActivity
    public DriverPaymentMethodsRepository provideDriverPaymentMethodsRepository(DriverPaymentMethodsRetrofitService driverPaymentMethodsRetrofitService, Converter<ResponseBody, ApiErrorResponse> responseBodyConverter) {
        return new DriverPaymentMethodsApiImpl(driverPaymentMethodsRetrofitService, responseBodyConverter);
    }

    @Provides
    @PerActivity
    public GetDriverPaymentMethodsUseCase provideGetDriverPaymentMethodsUseCase(DriverPaymentMethodsRepository driverPaymentMethodsRepository) {
        return new GetDriverPaymentMethodsUseCase(driverPaymentMethodsRepository);
    }

    @Provides
    @PerActivity
    public AddDriverPaymentMethodUseCase provideAddDriverPaymentMethodUseCase(DriverPaymentMethodsRepository driverPaymentMethodsRepository) {
        return new AddDriverPaymentMethodUseCase(driverPaymentMethodsRepository);
    }

    @Provides
    @PerActivity
    public UpdateDriverPaymentMethodUseCase provideUpdateDriverPaymentMethodUseCase(DriverPaymentMethodsRepository driverPaymentMethodsRepository) {
        return new UpdateDriverPaymentMethodUseCase(driverPaymentMethodsRepository);
    }

    @Provides
    @PerActivity
    public DeleteDriverPaymentMethodUseCase provideDeleteDriverPaymentMethodUseCase(DriverPaymentMethodsRepository driverPaymentMethodsRepository) {
        return new DeleteDriverPaymentMethodUseCase(driverPaymentMethodsRepository);
    }

    /**
     * Scoped like the rest, so repeated requests for the presenter from one component return the
     * same object with the same four use cases.
     */
    @Provides
    @PerActivity
    public DriverPaymentMethodsPresenter provideDriverPaymentMethodsPresenter(GetDriverPaymentMethodsUseCase getDriverPaymentMethodsUseCase, AddDriverPaymentMethodUseCase addDriverPaymentMethodUseCase, UpdateDriverPaymentMethodUseCase updateDriverPaymentMethodUseCase, DeleteDriverPaymentMethodUseCase deleteDriverPaymentMethodUseCase) {
        return new DriverPaymentMethodsPresenter(getDriverPaymentMethodsUseCase, addDriverPaymentMethodUseCase, updateDriverPaymentMethodUseCase, deleteDriverPaymentMethodUseCase);
    }
}
