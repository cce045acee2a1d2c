/*
 * Builds the chain behind the add-destination dialog: a Retrofit service for target destinations,
 * then a repository that wraps that service with an error-body converter, then a creation use case
 * over the repository, then a presenter over the use case. Every binding is @PerActivity, so
 * within one component instance each object is created once and reused.
 */
package sd.dispatch.home.targetdestinations.di

import dagger.Module
import dagger.Provides
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import sd.dispatch.application.di.PerActivity
import sd.dispatch.data.commons.ApiErrorResponse
import sd.dispatch.data.targetdestinations.TargetDestinationApiImpl
import sd.dispatch.data.targetdestinations.TargetDestinationsRetrofitService
import sd.dispatch.domain.targetdestinations.CreateTargetDestinationUseCase
import sd.dispatch.domain.targetdestinations.TargetDestinationsRepository
import sd.dispatch.home.targetdestinations.AddDestinationPresenter

@Module
class AddDestinationModule {

    @Provides
    @PerActivity
    fun provideTargetDestinationsRetrofitService(retrofit: Retrofit): TargetDestinationsRetrofitService =
            retrofit.create(TargetDestinationsRetrofitService::class.java)

    /**
     * Retrofit and the ApiErrorResponse converter are not bound in this module; they must come
     * from AppComponent, the component's dependency.
     */
    @Provides
    @PerActivity
    fun provideTargetDestinationsRepository(service: TargetDestinationsRetrofitService,
                                            responseBodyConverter: Converter<ResponseBody, ApiErrorResponse>): TargetDestinationsRepository =
            TargetDestinationApiImpl(service, responseBodyConverter)

    @Provides
    @PerActivity
    fun provideCreateTargetDestinationUseCase(repository: TargetDestinationsRepository): CreateTargetDestinationUseCase =
            CreateTargetDestinationUseCase(repository)

    @Provides
    @PerActivity
    fun provideAddDestinationPresenter(createTargetDestinationUseCase: CreateTargetDestinationUseCase): AddDestinationPresenter =
            AddDestinationPresenter(createTargetDestinationUseCase)
}
