/*
 * Defines how each shared object in the graph is built from the Application. Preference and locale
 * helpers come from the context; the session wraps preferences; base URLs for the main API, chat
 * API and chat socket are read from preferences, falling back to string resources; and one
 * OkHttpClient, which adds language and bearer token headers, is shared by both Retrofit instances
 * and the socket. Everything but the Realm is scoped as a singleton, so URL overrides in
 * preferences are read only when an object is first built.
 */
package sd.dispatch.application.di;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.realm.Realm;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import sd.dispatch.R;
import sd.dispatch.application.LocalDispatchesManager;
import sd.dispatch.application.Session;
import sd.dispatch.application.utils.LocaleUtil;
import sd.dispatch.application.utils.PreferenceUtil;
import sd.dispatch.chat.MessagingSocket;
import sd.dispatch.chat.SocketManager;
import sd.dispatch.data.commons.ApiEndpoint;
import sd.dispatch.data.commons.ApiErrorResponse;

@Module
public class AppModule {

    /**
     * Preference key that, when set, overrides the api_base_url resource; it is read once, when
     * the ApiEndpoint is first built.
     */
    public static final String KEY_API_BASE_URL = "api_base_url";

    /**
     * Qualifier names shared with AppComponent to tell the two Scheduler bindings apart.
     */
    public static final String SUBSCRIBE_ON = "subscribeOn";
    public static final String OBSERVE_ON = "observeOn";

    public static final String KEY_CHAT_BASE_URL = "chat_base_url";
    public static final String KEY_CHAT_SOCKET_URL = "chat_socket_url";

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return application;
    }

    @Provides
    @Singleton
    public PreferenceUtil providePreferenceUtil(Context context) {
        return new PreferenceUtil(context);
    }

    @Provides
    @Singleton
    public LocaleUtil provideLocaleUtil(Context context) {
        return new LocaleUtil(context);
    }

    @Provides
    @Singleton
    public Session provideSession(PreferenceUtil preferenceUtil, LocaleUtil localeUtil) {
        // LocalDispatchesManager is not a binding of its own; it is built here on the same
        // PreferenceUtil the session uses.
        return new Session(preferenceUtil, localeUtil, new LocalDispatchesManager(preferenceUtil));
    }

    @Provides
    @Singleton
    public ApiEndpoint provideApiEndpoint(Context context, PreferenceUtil preferenceUtil) {
        return new ApiEndpoint(preferenceUtil.getString(KEY_API_BASE_URL,
                context.getString(R.string.api_base_url)));
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(Session session, LocaleUtil localeUtil) {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder()
                            .header("Accept-Language", localeUtil.getLanguage());
                    String accessToken = session.getAccessToken();
                    // Requests go out without Authorization while no token is stored.
                    if (accessToken != null) {
                        request.header("Authorization", "Bearer " + accessToken);
                    }
                    return chain.proceed(request.build());
                })
                .build();
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(ApiEndpoint apiEndpoint, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(apiEndpoint.getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    public Converter<ResponseBody, ApiErrorResponse> provideResponseBodyConverter(Retrofit retrofit) {
        // Uses the Gson converter registered on the main Retrofit to parse error bodies into
        // ApiErrorResponse; the empty array means no annotations take part in choosing the
        // converter.
        return retrofit.responseBodyConverter(ApiErrorResponse.class, new Annotation[0]);
    }

    /**
     * Not scoped: each injection calls Realm.init again and opens another default instance.
     */
    @Provides
    public Realm provideRealm(Context context) {
        Realm.init(context);
        return Realm.getDefaultInstance();
    }

    @Provides
    @Singleton
    @Named(SUBSCRIBE_ON)
    public Scheduler provideSubscribeOn() {
        // Work is subscribed on the IO pool and observed on the Android main thread.
        return Schedulers.io();
    }

    @Provides
    @Singleton
    @Named(OBSERVE_ON)
    public Scheduler provideObserveOn() {
        return AndroidSchedulers.mainThread();
    }

    @Provides
    @Singleton
    @LemonChatApi
    public Retrofit provideChatRetrofit(Context context, PreferenceUtil preferenceUtil, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(preferenceUtil.getString(KEY_CHAT_BASE_URL, context.getString(R.string.chat_base_url)))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    public MessagingSocket provideMessagingSocket(Context context, PreferenceUtil preferenceUtil, OkHttpClient okHttpClient) {
        // The socket URL is resolved the same way and handed, with the shared client, to a
        // SocketManager wrapped by MessagingSocket.
        return new MessagingSocket(new SocketManager(
                preferenceUtil.getString(KEY_CHAT_SOCKET_URL, context.getString(R.string.chat_socket_url)), okHttpClient));
    }
}
