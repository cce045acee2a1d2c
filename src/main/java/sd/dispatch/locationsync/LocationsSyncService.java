/*
 * Uploads locations kept in local storage and deletes them once they are posted, running as a
 * started Android service that cannot be bound. onCreate builds the injection component from the
 * application's AppComponent so the five use cases are set before any start command.
 * onStartCommand picks the source: with a dispatch id extra it marks that dispatch completed and
 * reads only its locations, otherwise it reads the stored locations of every dispatch. Each
 * non-empty group is posted and then deleted, one dispatch at a time. The service stops itself for
 * that start id when the chain ends.
 */
package sd.dispatch.locationsync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import sd.dispatch.application.DispatchApplication;
import sd.dispatch.domain.dispatchlocation.DeleteLocationsFromDbByDispatchIdUseCase;
import sd.dispatch.domain.dispatchlocation.GetAllDispatchesLocationsUseCase;
import sd.dispatch.domain.dispatchlocation.GetLocationsFromDbByDispatchIdUseCase;
import sd.dispatch.domain.dispatchlocation.PostDispatchLocationsUseCase;
import sd.dispatch.domain.dispatchlocation.SetDispatchIdAsCompletedUseCase;
import sd.dispatch.domain.dispatchlocation.model.DispatchLocation;
import sd.dispatch.locationsync.di.DaggerLocationSyncServiceComponent;
import sd.dispatch.locationsync.di.LocationSyncServiceModule;

public class LocationsSyncService extends Service {

    private static final String TAG = "LocationsSyncService";
    public static final String EXTRA_DISPATCH_ID = "EXTRA_DISPATCH_ID";

    @Inject
    SetDispatchIdAsCompletedUseCase setDispatchIdAsCompletedUseCase;

    @Inject
    GetLocationsFromDbByDispatchIdUseCase getLocationsFromDbByDispatchIdUseCase;

    @Inject
    GetAllDispatchesLocationsUseCase getAllDispatchesLocationsUseCase;

    @Inject
    PostDispatchLocationsUseCase mPostDispatchLocationsUseCase;

    @Inject
    DeleteLocationsFromDbByDispatchIdUseCase mDeleteLocationsFromDbByDispatchIdUseCase;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerLocationSyncServiceComponent.builder()
                .appComponent(((DispatchApplication) getApplication()).getAppComponent())
                .locationSyncServiceModule(new LocationSyncServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is treated like one without the extra, so it takes the read-everything
        // path.
        String dispatchId = intent == null ? null : intent.getStringExtra(EXTRA_DISPATCH_ID);
        // Example: extra "D7" marks D7 completed, reads its list, and wraps it as the map {D7:
        // list}, so both branches give the same shape downstream.
        Observable<Map<String, List<DispatchLocation>>> stored = dispatchId == null
                ? getAllDispatchesLocationsUseCase.execute(new GetAllDispatchesLocationsUseCase.Request())
                : setDispatchIdAsCompletedUseCase.execute(new SetDispatchIdAsCompletedUseCase.Request(dispatchId))
                .concatMap(ignored -> getLocationsFromDbByDispatchIdUseCase.execute(
                        new GetLocationsFromDbByDispatchIdUseCase.Request(dispatchId)))
                .map(locations -> Collections.singletonMap(dispatchId, locations));
        // concatMap handles one dispatch after another, and filter drops dispatches with an empty
        // list, so no empty post is sent.
        subscriptions.add(stored
                .concatMap(byDispatch -> Observable.from(byDispatch.entrySet()))
                .filter(entry -> !entry.getValue().isEmpty())
                .concatMap(entry -> mPostDispatchLocationsUseCase.execute(
                        new PostDispatchLocationsUseCase.Request(entry.getKey(), entry.getValue()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .concatMap(ignored -> mDeleteLocationsFromDbByDispatchIdUseCase.execute(
                                new DeleteLocationsFromDbByDispatchIdUseCase.Request(entry.getKey())))
                        .onErrorResumeNext(error -> {
                            // Returning an empty stream ends only this dispatch's chain, and the
                            // next dispatch is still tried. If the post failed, its delete never
                            // ran, so those locations stay stored.
                            Log.v(TAG, "locations of " + entry.getKey() + " not sent: " + error);
                            return Observable.empty();
                        }))
                .subscribe(ignored -> Log.v(TAG, "locations sent"),
                        error -> {
                            // Only errors from marking completed or from reading reach here, since
                            // per-dispatch errors are replaced by an empty stream above.
                            Log.v(TAG, "locations not read: " + error);
                            // stopSelf(startId) stops the service only if no newer start command
                            // has arrived, so a later command's work is not cut short.
                            stopSelf(startId);
                        },
                        () -> stopSelf(startId)));
        // START_NOT_STICKY: if the process is killed, the system does not restart the service
        // unless a new start command arrives.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // clear unsubscribes any upload still running when the service is destroyed.
        subscriptions.clear();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
