/*
 * Declares the per-activity bindings for the dispatch details screen, built around one activity
 * instance given at construction. Incoming Retrofit instances are turned into service interfaces.
 * Those services, with a shared error-body converter, become the dispatch and chat repositories,
 * which feed the use cases, and everything meets in the presenter. The generated component calls
 * these methods and caches each result it uses with DoubleCheck.
 */
package sd.dispatch.dispatches.details.di;

import dagger.Module;
import dagger.Provides;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import sd.dispatch.application.Session;
import sd.dispatch.application.di.LemonChatApi;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.chat.MessagingSocket;
import sd.dispatch.data.chat.ChatApiImpl;
import sd.dispatch.data.chat.ChatRetrofitService;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.dispatch.DispatchApiImpl;
import sd.dispatch.data.dispatch.DispatchRetrofitService;
import sd.dispatch.dispatches.details.DispatchDetailsActivity;
import sd.dispatch.dispatches.details.DispatchDetailsPresenter;
import sd.dispatch.dispatches.details.DispatchDetailsView;
import sd.dispatch.domain.chat.GetUnreadMessagesUseCase;
import sd.dispatch.domain.chat.MessagesRepository;
import sd.dispatch.domain.dispatch.AddClientRemainderUseCase;
import sd.dispatch.domain.dispatch.ArrivedDispatchUseCase;
import sd.dispatch.domain.dispatch.CompletedDispatchUseCase;
import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.GetDispatchDetailsUseCase;
import sd.dispatch.domain.dispatch.GetOpenTripFareUseCase;
import sd.dispatch.domain.dispatch.PickedupDispatchUseCase;

@Module
public class DispatchDetailsActivityModule {

    /**
     * The activity serves as both the view binding and the activity binding; it is assigned only
     * in the constructor.
     */
    private DispatchDetailsActivity mActivity;

    public DispatchDetailsActivityModule(DispatchDetailsActivity activity) {

        mActivity = activity;
    }

    /**
     * Returning mActivity as a DispatchDetailsView compiles only because the activity is a subtype
     * of that view, so the presenter reaches the activity through that interface.
     */
    @Provides
    @PerActivity
    public DispatchDetailsView provideOrdersDetailsView() {

        return mActivity;
    }

    @Provides
    @PerActivity
    public DispatchDetailsActivity provideOrderDetailsActivity() {

        return mActivity;
    }

    /**
     * Retrofit.create builds a dynamic implementation of the service interface. Here it runs on
     * the unqualified Retrofit, which the component takes from appComponent.retrofit().
     */
    @Provides
    @PerActivity
    public DispatchRetrofitService provideOrderRetrofitService(Retrofit retrofit) {

        return retrofit.create(DispatchRetrofitService.class);
    }

    /**
     * The qualifier selects the chat Retrofit, so chat calls and dispatch calls go through
     * different Retrofit instances.
     */
    @Provides
    @PerActivity
    public ChatRetrofitService provideChatRetrofitService(@LemonChatApi Retrofit retrofit) {

        return retrofit.create(ChatRetrofitService.class);
    }

    /**
     * Pairs the dispatch service with the converter from ResponseBody to ApiErrorResponse; the
     * messages repository below receives the same converter type.
     */
    @Provides
    @PerActivity
    public DispatchRepository provideOrdersRepository(DispatchRetrofitService dispatchRetrofitService, Converter<ResponseBody, ApiErrorResponse> responseBodyConverter){

        return new DispatchApiImpl(dispatchRetrofitService, responseBodyConverter);
    }

    @Provides
    @PerActivity
    public MessagesRepository provideMessagesRepository(ChatRetrofitService chatRetrofitService, Converter<ResponseBody, ApiErrorResponse> responseBodyConverter){

        return new ChatApiImpl(chatRetrofitService, responseBodyConverter);
    }

    /**
     * These three use cases share the one dispatch repository. The arrived, picked-up and
     * completed use cases have no method here and are built by their own factories instead.
     */
    @Provides
    @PerActivity
    public AddClientRemainderUseCase provideAddClientRemainderUseCase(DispatchRepository dispatchRepository){

        return new AddClientRemainderUseCase(dispatchRepository);
    }

    @Provides
    @PerActivity
    public GetOpenTripFareUseCase provideGetOpenTripFareUseCase(DispatchRepository dispatchRepository){

        return new GetOpenTripFareUseCase(dispatchRepository);
    }

    @Provides
    @PerActivity
    public GetDispatchDetailsUseCase provideGetDispatchDetailsUseCase(DispatchRepository dispatchRepository){

        return new GetDispatchDetailsUseCase(dispatchRepository);
    }

    @Provides
    @PerActivity
    public GetUnreadMessagesUseCase provideGetUnreadMessagesUseCase(MessagesRepository messagesRepository){

        return new GetUnreadMessagesUseCase(messagesRepository);
    }

    /**
     * Takes ten dependencies and passes them straight to the presenter constructor in the same
     * order. The component supplies each one from its providers.
     */
    @Provides
    @PerActivity
    public DispatchDetailsPresenter provideOrderDetailsPresenter(DispatchDetailsView ordersView, ArrivedDispatchUseCase arrivedDispatchUseCase, PickedupDispatchUseCase pickedupDispatchUseCase, CompletedDispatchUseCase completedDispatchUseCase, AddClientRemainderUseCase addClientRemainderUseCase, GetOpenTripFareUseCase getOpenTripFareUseCase, GetDispatchDetailsUseCase getDispatchDetailsUseCase, GetUnreadMessagesUseCase getUnreadMessagesUseCase, MessagingSocket messagingSocket, Session session) {

        return new DispatchDetailsPresenter(ordersView, arrivedDispatchUseCase, pickedupDispatchUseCase, completedDispatchUseCase, addClientRemainderUseCase, getOpenTripFareUseCase, getDispatchDetailsUseCase, getUnreadMessagesUseCase, messagingSocket, session);
    }

}
