/*
 * Builds the object graph behind the multi-point detail screen. Retrofit produces the service
 * interface, which, together with an error-body converter, becomes a DispatchApiImpl repository.
 * Every use case wraps that one repository, and the presenter receives all of them along with
 * Session and MessagingSocket. Every provider is PerActivity, so within one component the
 * repository, each use case and the presenter are created once and shared. Retrofit, the
 * converter, Session and MessagingSocket are not provided here and must come from the component's
 * dependency.
 */
package sd.dispatch.dispatches.details.multipointdispatch.di;

import dagger.Module;
import dagger.Provides;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import sd.dispatch.application.Session;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.chat.MessagingSocket;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.dispatch.DispatchApiImpl;
import sd.dispatch.data.dispatch.DispatchRetrofitService;
import sd.dispatch.dispatches.details.multipointdispatch.MultiPointDispatchDetailsPresenter;
import sd.dispatch.domain.dispatch.AcceptDispatchV2UseCase;
import sd.dispatch.domain.dispatch.AddClientRemainderUseCase;
import sd.dispatch.domain.dispatch.ArrivedPointUseCase;
import sd.dispatch.domain.dispatch.ClientNotShowUseCase;
import sd.dispatch.domain.dispatch.CompleteMultiPointDispatchUseCase;
import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.DropOffClientUseCase;
import sd.dispatch.domain.dispatch.GetDispatchDetailsUseCase;
import sd.dispatch.domain.dispatch.PickedPointUseCase;
import sd.dispatch.domain.dispatch.PickupClientUseCase;
import sd.dispatch.domain.dispatch.StartMultiPointDispatchUseCase;

@Module
public class MultiPointDispatchDetailsModule {

    /**
     * Retrofit builds an implementation of the service interface. The scope means all repository
     * calls share that one instance.
     */
    @Provides
    @PerActivity
    public DispatchRetrofitService provideDispatchRetrofitService(Retrofit retrofit) {
        return retrofit.create(DispatchRetrofitService.class);
    }

    /**
     * The converter reads error response bodies as ApiErrorResponse objects for the repository to
     * use.
     */
    @Provides
    @PerActivity
    public DispatchRepository provideDispatchRepository(DispatchRetrofitService dispatchRetrofitService,
                                                        Converter<ResponseBody, ApiErrorResponse> responseBodyConverter) {
        return new DispatchApiImpl(dispatchRetrofitService, responseBodyConverter);
    }

    /**
     * Each use case below takes only the shared repository; the presenter chooses which one to run
     * for each button.
     */
    @Provides
    @PerActivity
    public AcceptDispatchV2UseCase provideAcceptDispatchV2UseCase(DispatchRepository dispatchRepository) {
        return new AcceptDispatchV2UseCase(dispatchRepository);
    }

    @Provides
    @PerActivity
    public GetDispatchDetailsUseCase provideGetDispatchDetailsUseCase(DispatchRepository dispatchRepository) {
        return new GetDispatchDetailsUseCase(dispatchRepository);
    }

    @Provides
    @PerActivity
    public StartMultiPointDispatchUseCase provideStartPointDispatchUseCase(DispatchRepository dispatchRepository) {
        return new StartMultiPointDispatchUseCase(dispatchRepository);
    }

    @Provides
    @PerActivity
    public ArrivedPointUseCase provideArrivedPointUseCase(DispatchRepository dispatchRepository) {
        return new ArrivedPointUseCase(dispatchRepository);
    }

    @Provides
    @PerActivity
    public PickedPointUseCase providePickedPointUseCase(DispatchRepository dispatchRepository) {
        return new PickedPointUseCase(dispatchRepository);
    }

    @Provides
    @PerActivity
    public CompleteMultiPointDispatchUseCase provideCompleteMultiPointDispatchUseCase(DispatchRepository dispatchRepository) {
        return new CompleteMultiPointDispatchUseCase(dispatchRepository);
    }

    @Provides
    @PerActivity
    public PickupClientUseCase providePickupClientUseCase(DispatchRepository dispatchRepository) {
        return new PickupClientUseCase(dispatchRepository);
    }

    @Provides
    @PerActivity
    public DropOffClientUseCase provideDropOffClientUseCase(DispatchRepository dispatchRepository) {
        return new DropOffClientUseCase(dispatchRepository);
    }

    @Provides
    @PerActivity
    public ClientNotShowUseCase provideClientNotShowUseCase(DispatchRepository dispatchRepository) {
        return new ClientNotShowUseCase(dispatchRepository);
    }

    @Provides
    @PerActivity
    public AddClientRemainderUseCase provideAddClientRemainderUseCase(DispatchRepository dispatchRepository) {
        return new AddClientRemainderUseCase(dispatchRepository);
    }

    /**
     * Collects every use case plus Session and MessagingSocket. Because the provider is
     * PerActivity, the presenter injected into the activity stays the same instance for the
     * component's life, along with its mDispatch and subscriptions.
     */
    @Provides
    @PerActivity
    public MultiPointDispatchDetailsPresenter provideMultiPointDispatchDetailsPresenter(
            Session session,
            AcceptDispatchV2UseCase acceptDispatchV2UseCase,
            GetDispatchDetailsUseCase getDispatchDetailsUseCase,
            StartMultiPointDispatchUseCase startMultiPointDispatchUseCase,
            ArrivedPointUseCase arrivedPointUseCase,
            PickedPointUseCase pickedPointUseCase,
            CompleteMultiPointDispatchUseCase completeMultiPointDispatchUseCase,
            PickupClientUseCase pickupClientUseCase,
            DropOffClientUseCase dropOffClientUseCase,
            ClientNotShowUseCase clientNotShowUseCase,
            AddClientRemainderUseCase addClientRemainderUseCase,
            MessagingSocket messagingSocket) {
        return new MultiPointDispatchDetailsPresenter(session, acceptDispatchV2UseCase, getDispatchDetailsUseCase, startMultiPointDispatchUseCase, arrivedPointUseCase, pickedPointUseCase, completeMultiPointDispatchUseCase, pickupClientUseCase, dropOffClientUseCase, clientNotShowUseCase, addClientRemainderUseCase, messagingSocket);
    }
}
