/*
 * Builds the object graph for the home screen with Dagger, ending in one HomePresenter. Each chain
 * starts from the Retrofit instance, which turns a service interface into a client; an ApiImpl
 * repository wraps that client with a converter from ResponseBody to ApiErrorResponse. Use cases
 * wrap repositories, and the presenter receives five use cases plus the Session. Every binding is
 * @PerActivity, so a component of that scope builds each object at most once and shares it.
 * Retrofit, the converter and Session are taken as inputs and are not built here.
 */
package sd.dispatch.home.di

import dagger.Module
import dagger.Provides

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

import sd.dispatch.application.Session
import sd.dispatch.application.di.PerActivity
import sd.dispatch.data.areas.AreasApiImpl
import sd.dispatch.data.areas.AreasRetrofitService
import sd.dispatch.data.commons.ApiErrorResponse
import sd.dispatch.data.drivers.DriversApiImpl
import sd.dispatch.data.drivers.DriversRetrofitService
import sd.dispatch.data.targetdestinations.TargetDestinationApiImpl
import sd.dispatch.data.targetdestinations.TargetDestinationsRetrofitService
import sd.dispatch.data.user.UsersApiImpl
import sd.dispatch.data.user.UsersRetrofitService
import sd.dispatch.domain.areas.AreasRepository
import sd.dispatch.domain.areas.GetNearbyAreasUseCase
import sd.dispatch.domain.drivers.DriversRepository
import sd.dispatch.domain.drivers.GetNearbyDriversUseCase
import sd.dispatch.domain.targetdestinations.CancelTargetDestinationUseCase
import sd.dispatch.domain.targetdestinations.GetActiveTargetDestinationUseCase
import sd.dispatch.domain.targetdestinations.TargetDestinationsRepository
import sd.dispatch.domain.user.UpdateAutoDispatchRangeUseCase
import sd.dispatch.domain.user.UsersRepository
import sd.dispatch.home.HomePresenter

@Module
class HomeModule {

    /**
     * retrofit.create builds an implementation of the interface from its annotations, so its
     * endpoints follow the base settings of the injected Retrofit.
     */
    @Provides
    @PerActivity
    fun provideAreasRetrofitService(retrofit: Retrofit): AreasRetrofitService =
            retrofit.create(AreasRetrofitService::class.java)

    /**
     * The same converter instance goes to all four repositories in this module.
     */
    @Provides
    @PerActivity
    fun provideAreasRepository(service: AreasRetrofitService,
                               responseBodyConverter: Converter<ResponseBody, ApiErrorResponse>): AreasRepository =
            AreasApiImpl(service, responseBodyConverter)

    @Provides
    @PerActivity
    fun provideGetNearbyAreasUseCase(repository: AreasRepository): GetNearbyAreasUseCase =
            GetNearbyAreasUseCase(repository)

    /**
     * Follows the same service, repository and use-case chain as the areas bindings above.
     */
    @Provides
    @PerActivity
    fun provideDriversRetrofitService(retrofit: Retrofit): DriversRetrofitService =
            retrofit.create(DriversRetrofitService::class.java)

    @Provides
    @PerActivity
    fun provideDriversRepository(service: DriversRetrofitService,
                                 responseBodyConverter: Converter<ResponseBody, ApiErrorResponse>): DriversRepository =
            DriversApiImpl(service, responseBodyConverter)

    @Provides
    @PerActivity
    fun provideGetNearbyDriversUseCase(repository: DriversRepository): GetNearbyDriversUseCase =
            GetNearbyDriversUseCase(repository)

    /**
     * Provided ahead of the target-destinations service, but Dagger links the two by type, not by
     * position.
     */
    @Provides
    @PerActivity
    fun provideUsersRetrofitService(retrofit: Retrofit): UsersRetrofitService =
            retrofit.create(UsersRetrofitService::class.java)

    @Provides
    @PerActivity
    fun provideTargetDestinationsRetrofitService(retrofit: Retrofit): TargetDestinationsRetrofitService =
            retrofit.create(TargetDestinationsRetrofitService::class.java)

    @Provides
    @PerActivity
    fun provideUsersRepository(service: UsersRetrofitService,
                               responseBodyConverter: Converter<ResponseBody, ApiErrorResponse>): UsersRepository =
            UsersApiImpl(service, responseBodyConverter)

    /**
     * Because of the scope, GetActiveTargetDestinationUseCase and CancelTargetDestinationUseCase
     * receive the same repository instance.
     */
    @Provides
    @PerActivity
    fun provideTargetDestinationsRepository(service: TargetDestinationsRetrofitService,
                                            responseBodyConverter: Converter<ResponseBody, ApiErrorResponse>): TargetDestinationsRepository =
            TargetDestinationApiImpl(service, responseBodyConverter)

    /**
     * The users repository's only consumer in this module is this use case.
     */
    @Provides
    @PerActivity
    fun provideUpdateAutoDispatchRangeUseCase(repository: UsersRepository)
            : UpdateAutoDispatchRangeUseCase =
            UpdateAutoDispatchRangeUseCase(repository)

    @Provides
    @PerActivity
    fun provideGetActiveTargetDestinationUseCase(repository: TargetDestinationsRepository)
            : GetActiveTargetDestinationUseCase =
            GetActiveTargetDestinationUseCase(repository)

    @Provides
    @PerActivity
    fun provideCancelTargetDestinationUseCase(repository: TargetDestinationsRepository)
            : CancelTargetDestinationUseCase =
            CancelTargetDestinationUseCase(repository)

    /**
     * Dagger binds by return type, so this method supplies HomePresenter whatever it is called.
     * The arguments are passed positionally, so their order must match HomePresenter's
     * constructor; swapping two use cases of different types would fail to compile, while Session
     * stays last.
     */
    @Provides
    @PerActivity
    fun provideNearbyDriversPresenter(getNearbyDriversUseCase: GetNearbyDriversUseCase,
                                      getNearbyAreasUseCase: GetNearbyAreasUseCase,
                                      updateAutoDispatchRangeUseCase: UpdateAutoDispatchRangeUseCase,
                                      getActiveTargetDestinationUseCase: GetActiveTargetDestinationUseCase,
                                      cancelTargetDestinationUseCase: CancelTargetDestinationUseCase,
                                      session: Session): HomePresenter =
            HomePresenter(getNearbyDriversUseCase, getNearbyAreasUseCase,
                    updateAutoDispatchRangeUseCase, getActiveTargetDestinationUseCase,
                    cancelTargetDestinationUseCase, session)
}
