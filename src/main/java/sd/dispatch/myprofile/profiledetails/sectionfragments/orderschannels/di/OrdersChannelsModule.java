/*
 * Wires the order channels screen from Retrofit up to OrdersChannelsPresenter: a car types
 * Retrofit service, a CarTypesApiImpl repository built with the error body converter, a
 * GetCarTypesUseCase on top of it, and the presenter taking that use case. It builds the same
 * service and repository types as CarTypeModule but in a separate component, so the two screens
 * hold separate instances. Each binding is @PerActivity, giving one of each per
 * OrdersChannelsComponent.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.di;

import dagger.Module;
import dagger.Provides;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.data.cartypes.CarTypesApiImpl;
import sd.dispatch.data.cartypes.CarTypesRetrofitService;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.domain.cartypes.CarTypesRepository;
import sd.dispatch.domain.cartypes.GetCarTypesUseCase;
import sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.OrdersChannelsPresenter;

@Module
public class OrdersChannelsModule {

    @Provides
    @PerActivity
    public CarTypesRetrofitService provideCarTypesRetrofitService(Retrofit retrofit) {
        return retrofit.create(CarTypesRetrofitService.class);
    }

    @Provides
    @PerActivity
    public CarTypesRepository provideCarTypesRepository(CarTypesRetrofitService carTypesRetrofitService, Converter<ResponseBody, ApiErrorResponse> responseBodyConverter) {
        return new CarTypesApiImpl(carTypesRetrofitService, responseBodyConverter);
    }

    @Provides
    @PerActivity
    public GetCarTypesUseCase provideGetCarTypesUseCase(CarTypesRepository carTypesRepository) {
        return new GetCarTypesUseCase(carTypesRepository);
    }

    @Provides
    @PerActivity
    public OrdersChannelsPresenter provideOrdersChannelsPresenter(GetCarTypesUseCase getCarTypesUseCase) {
        return new OrdersChannelsPresenter(getCarTypesUseCase);
    }
}
