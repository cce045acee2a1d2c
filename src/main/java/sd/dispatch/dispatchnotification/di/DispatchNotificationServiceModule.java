/*
 * Dagger module that wires the two use cases the notification service needs. The save path runs
 * from Realm to PendingDispatchDbImpl to SavePendingDispatchToDbUseCase. The receive path runs
 * from Retrofit to DispatchRetrofitService to DispatchApiImpl, which also takes the error-body
 * converter, and on to ReceiveDispatchUseCase. Every binding here is @PerActivity, so each
 * component instance builds each object at most once.
 */
package sd.dispatch.dispatchnotification.di;

import dagger.Module;
import dagger.Provides;
import io.realm.Realm;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.dispatch.DispatchApiImpl;
import sd.dispatch.data.dispatch.DispatchRetrofitService;
import sd.dispatch.data.pendingdispatch.PendingDispatchDbImpl;
import sd.dispatch.dispatchnotification.DispatchNotificationService;
import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.ReceiveDispatchUseCase;
import sd.dispatch.domain.pendingdispatch.PendingDispatchLocalRepository;
import sd.dispatch.domain.pendingdispatch.SavePendingDispatchToDbUseCase;

@Module
public class DispatchNotificationServiceModule {

    private final DispatchNotificationService mService;

    /**
     * Keeps the service the module was built for; onCreate passes the service itself.
     */
    public DispatchNotificationServiceModule(DispatchNotificationService service) {
        mService = service;
    }

    @Provides
    @PerActivity
    public PendingDispatchLocalRepository provideDispatchOfflineRepository(Realm realm) {
        return new PendingDispatchDbImpl(realm);
    }

    @Provides
    @PerActivity
    public SavePendingDispatchToDbUseCase provideSaveLiveDispatchToDbUseCase(PendingDispatchLocalRepository repository) {
        return new SavePendingDispatchToDbUseCase(repository);
    }

    @Provides
    @PerActivity
    public DispatchRetrofitService provideOrderRetrofitService(Retrofit retrofit) {
        // Retrofit generates the HTTP client implementation from the annotated interface.
        return retrofit.create(DispatchRetrofitService.class);
    }

    @Provides
    @PerActivity
    public DispatchRepository provideDispatchRepository(DispatchRetrofitService dispatchRetrofitService,
                                                        Converter<ResponseBody, ApiErrorResponse> responseBodyConverter) {
        // The converter lets the API layer parse error response bodies into ApiErrorResponse.
        return new DispatchApiImpl(dispatchRetrofitService, responseBodyConverter);
    }

    @Provides
    @PerActivity
    public ReceiveDispatchUseCase provideReceiveDispatchUseCase(DispatchRepository dispatchRepository) {
        return new ReceiveDispatchUseCase(dispatchRepository);
    }
}
