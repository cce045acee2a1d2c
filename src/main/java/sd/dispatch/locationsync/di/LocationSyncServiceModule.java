/*
 * Binds the location network API and the Realm-backed local store to four of the use cases that
 * LocationsSyncService injects. The Retrofit, Realm and error converter come from outside this
 * module. Every binding here is PerActivity, so one component instance builds each object at most
 * once.
 */
package sd.dispatch.locationsync.di;

import dagger.Module;
import dagger.Provides;
import io.realm.Realm;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.data.dispatchlocation.DispatchLocationApiImpl;
import sd.dispatch.data.dispatchlocation.DispatchLocationDbImpl;
import sd.dispatch.data.dispatchlocation.DispatchLocationRetrofitService;
import sd.dispatch.domain.dispatchlocation.DeleteLocationsFromDbByDispatchIdUseCase;
import sd.dispatch.domain.dispatchlocation.DispatchLocationOfflineRepository;
import sd.dispatch.domain.dispatchlocation.DispatchLocationRepository;
import sd.dispatch.domain.dispatchlocation.GetAllDispatchesLocationsUseCase;
import sd.dispatch.domain.dispatchlocation.GetLocationsFromDbByDispatchIdUseCase;
import sd.dispatch.domain.dispatchlocation.PostDispatchLocationsUseCase;
import sd.dispatch.locationsync.LocationsSyncService;

@Module
public class LocationSyncServiceModule {

    private final LocationsSyncService mService;

    public LocationSyncServiceModule(LocationsSyncService service) {
        mService = service;
    }

    @Provides
    @PerActivity
    public DispatchLocationRetrofitService provideLocationRetrofitService(Retrofit retrofit) {
        // Retrofit creates the implementation of the interface's endpoints at runtime.
        return retrofit.create(DispatchLocationRetrofitService.class);
    }

    @Provides
    @PerActivity
    public DispatchLocationRepository provideDispatchLocationRepository(DispatchLocationRetrofitService service,
                                                                        Converter<ResponseBody, ApiErrorResponse> responseBodyConverter) {
        // The converter lets the API repository turn response bodies into ApiErrorResponse values.
        return new DispatchLocationApiImpl(service, responseBodyConverter);
    }

    @Provides
    @PerActivity
    public DispatchLocationOfflineRepository provideLocationRepository(Realm realm) {
        // Because this binding is scoped, the read, read-all and delete use cases share one
        // repository and therefore one Realm.
        return new DispatchLocationDbImpl(realm);
    }

    @Provides
    @PerActivity
    public GetLocationsFromDbByDispatchIdUseCase provideGetLocationsFromDbByDispatchIdUseCase(DispatchLocationOfflineRepository repository) {
        return new GetLocationsFromDbByDispatchIdUseCase(repository);
    }

    @Provides
    @PerActivity
    public GetAllDispatchesLocationsUseCase getAllDispatchesLocationsUseCase(DispatchLocationOfflineRepository repository) {
        // The method name lacks the provide prefix, but Dagger keys on the return type, so it
        // binds like the others.
        return new GetAllDispatchesLocationsUseCase(repository);
    }

    @Provides
    @PerActivity
    public PostDispatchLocationsUseCase providePostDispatchLocationsUseCase(DispatchLocationRepository repository) {
        // Only this use case gets the network repository; the other three here take the local
        // store.
        return new PostDispatchLocationsUseCase(repository);
    }

    @Provides
    @PerActivity
    public DeleteLocationsFromDbByDispatchIdUseCase provideDeleteLocationsFromDbByDispatchIdUseCase(DispatchLocationOfflineRepository repository) {
        // Shares the same offline repository, so deletes act on the store the reads used.
        return new DeleteLocationsFromDbByDispatchIdUseCase(repository);
    }
}
