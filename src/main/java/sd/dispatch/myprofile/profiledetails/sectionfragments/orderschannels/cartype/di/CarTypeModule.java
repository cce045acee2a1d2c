/*
 * Builds the chain from Retrofit to CarTypePresenter for the car type screen: a Retrofit service,
 * a repository wrapping it with the error body converter, enable and disable use cases on that
 * repository, and the presenter taking both use cases. Every binding is @PerActivity, so within
 * one CarTypeComponent the two use cases receive the same repository instance and the fragment
 * gets a single presenter.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype.di;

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
import sd.dispatch.domain.cartypes.DisableCarTypeUseCase;
import sd.dispatch.domain.cartypes.EnableCarTypeUseCase;
import sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype.CarTypePresenter;

@Module
public class CarTypeModule {

    @Provides
    @PerActivity
    public CarTypesRetrofitService carTypesRetrofitService(Retrofit retrofit) {
        return retrofit.create(CarTypesRetrofitService.class);
    }

    /**
     * The converter is not provided here and must come from AppComponent; the repository uses it
     * to read error bodies as ApiErrorResponse.
     */
    @Provides
    @PerActivity
    public CarTypesRepository carTypesRepository(CarTypesRetrofitService carTypesRetrofitService, Converter<ResponseBody, ApiErrorResponse> responseBodyConverter) {
        return new CarTypesApiImpl(carTypesRetrofitService, responseBodyConverter);
    }

    @Provides
    @PerActivity
    public EnableCarTypeUseCase enableCarTypeUseCase(CarTypesRepository carTypesRepository) {
        return new EnableCarTypeUseCase(carTypesRepository);
    }

    @Provides
    @PerActivity
    public DisableCarTypeUseCase disableCarTypeUseCase(CarTypesRepository carTypesRepository) {
        return new DisableCarTypeUseCase(carTypesRepository);
    }

    /**
     * Returning null from any method here would be rejected by the generated factories with a
     * NullPointerException.
     */
    @Provides
    @PerActivity
    public CarTypePresenter carTypePresenter(EnableCarTypeUseCase enableCarTypeUseCase, DisableCarTypeUseCase disableCarTypeUseCase) {
        return new CarTypePresenter(enableCarTypeUseCase, disableCarTypeUseCase);
    }
}
