/*
 * Declares the app-wide singleton graph built from AppModule, exposing session, networking,
 * storage, Rx schedulers and the chat socket to callers that hold the component.
 */
package sd.dispatch.application.di;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Component;
import io.realm.Realm;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import rx.Scheduler;
import sd.dispatch.application.Session;
import sd.dispatch.application.utils.LocaleUtil;
import sd.dispatch.chat.MessagingSocket;
import sd.dispatch.data.commons.ApiEndpoint;
import sd.dispatch.data.commons.ApiErrorResponse;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    Session session();

    LocaleUtil localeUtil();

    ApiEndpoint api();

    Retrofit retrofit();

    Converter<ResponseBody, ApiErrorResponse> responseBodyConverter();

    Realm realm();

    /**
     * Two Scheduler bindings share one type, so the Named qualifier picks which one is returned.
     */
    @Named(AppModule.SUBSCRIBE_ON)
    Scheduler subscribeOn();

    @Named(AppModule.OBSERVE_ON)
    Scheduler observeOn();

    /**
     * Qualified to tell the chat Retrofit apart from the main API one.
     */
    @LemonChatApi
    Retrofit chatRetrofit();

    MessagingSocket messagingSocket();
}
