/*
 * Builds the reverse-geocoding chain for the point picker: a Retrofit map service, then a
 * MapApiImpl repository over that service and the error-body converter, then a
 * ReverseGeocodeUseCase over the repository, then the presenter over the use case. All bindings
 * are @PerActivity, so one component instance shares each object.
 */
package sd.dispatch.home.targetdestinations.pointpicker.di

import dagger.Module
import dagger.Provides
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import sd.dispatch.application.di.PerActivity
import sd.dispatch.data.commons.ApiErrorResponse
import sd.dispatch.data.map.MapApiImpl
import sd.dispatch.data.map.MapRetrofitService
import sd.dispatch.domain.map.MapRepository
import sd.dispatch.domain.map.ReverseGeocodeUseCase
import sd.dispatch.home.targetdestinations.pointpicker.AddDestinationPointPresenter

@Module
class AddDestinationPointModule {

    @Provides
    @PerActivity
    fun provideMapRetrofitService(retrofit: Retrofit): MapRetrofitService =
            retrofit.create(MapRetrofitService::class.java)

    /**
     * Retrofit and the ApiErrorResponse converter are not bound in this module and must be
     * supplied through the component's AppComponent dependency.
     */
    @Provides
    @PerActivity
    fun provideMapRepository(service: MapRetrofitService,
                             responseBodyConverter: Converter<ResponseBody, ApiErrorResponse>): MapRepository =
            MapApiImpl(service, responseBodyConverter)

    @Provides
    @PerActivity
    fun provideReverseGeocodeUseCase(mapRepository: MapRepository): ReverseGeocodeUseCase =
            ReverseGeocodeUseCase(mapRepository)

    @Provides
    @PerActivity
    fun provideAddTargetDestinationPresenter(reverseGeocodeUseCase: ReverseGeocodeUseCase): AddDestinationPointPresenter =
            AddDestinationPointPresenter(reverseGeocodeUseCase)
}
