/*
 * Foreground service that tracks the driver's location while the driver is online. onStartCommand
 * registers this listener for GPS updates on the main looper, and for network updates too unless
 * the session asks for GPS only. Each fix then goes through onLocationChanged, which stores the
 * speed in the session, adds distance and saves the point for the currently picked dispatch, and
 * posts the position on the event bus. At most once a minute it also asks the server whether the
 * driver is still online. A negative answer, or an authorization refusal, posts an OfflineEvent
 * and stops the service; onDestroy removes the listener and cancels pending checks.
 */
package sd.dispatch.tracker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import sd.dispatch.R;
import sd.dispatch.application.DispatchApplication;
import sd.dispatch.application.Session;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.data.commons.ApiException;
import sd.dispatch.data.commons.UnauthorizeException;
import sd.dispatch.data.dispatchlocation.DispatchLocationDbImpl;
import sd.dispatch.data.user.UsersApiImpl;
import sd.dispatch.data.user.UsersRetrofitService;
import sd.dispatch.dispatches.details.NewDriverLocationEvent;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.domain.dispatchlocation.SaveLocationToDbUseCase;
import sd.dispatch.domain.dispatchlocation.model.DispatchLocation;
import sd.dispatch.domain.user.GetDriverOnlineStatus;
import sd.dispatch.tracker.events.OfflineEvent;

public class TrackerService extends Service implements LocationListener {

    /**
     * Intent extra that, when true, makes onStartCommand stop the service instead of tracking.
     */
    public static final String EXTRA_STOP_FLAG = "EXTRA_STOP_FLAG";

    private static final String TAG = "TrackerService";
    /**
     * Minimum time in milliseconds between updates requested from each provider; the minimum
     * distance passed with it is 0.
     */
    private static final long MIN_UPDATE_MILLIS = 5000;
    /**
     * Milliseconds between server checks of the online status, measured on the elapsed-realtime
     * clock.
     */
    private static final long ONLINE_CHECK_MILLIS = 60_000;
    private static final String CHANNEL_ID = "tracker";
    private static final int NOTIFICATION_ID = 1;

    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private Session session;
    private LocationManager locationManager;
    private SaveLocationToDbUseCase saveLocationToDbUseCase;
    private GetDriverOnlineStatus getDriverOnlineStatus;
    private ToneGenerator toneGenerator;
    /**
     * Set once updates are registered, so a repeated start command neither registers the listener
     * twice nor rebuilds the foreground notification.
     */
    private boolean tracking;
    /**
     * Previous fix: used for the speed when a fix reports none, and for the distance driven on a
     * dispatch.
     */
    private Location lastLocation;
    private String lastDispatchId;
    /**
     * Elapsed-realtime moment before which checkOnlineStatus does nothing; it starts at 0, so the
     * first fix triggers a check.
     */
    private long nextOnlineCheck;

    @Override
    public void onCreate() {
        super.onCreate();
        AppComponent appComponent = ((DispatchApplication) getApplication()).getAppComponent();
        session = appComponent.session();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        saveLocationToDbUseCase = new SaveLocationToDbUseCase(new DispatchLocationDbImpl(appComponent.realm()));
        getDriverOnlineStatus = new GetDriverOnlineStatus(new UsersApiImpl(
                appComponent.retrofit().create(UsersRetrofitService.class), appComponent.responseBodyConverter()));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as the system passes when it restarts a sticky service, is treated as a
        // normal start.
        if (intent != null && intent.getBooleanExtra(EXTRA_STOP_FLAG, false)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        if (!tracking) {
            startForeground(NOTIFICATION_ID, buildNotification());
            try {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_UPDATE_MILLIS, 0, this,
                        Looper.getMainLooper());
                // The network provider is added only when the session allows more than GPS and the
                // device has that provider; both providers feed the same listener.
                if (!session.getLocationModeIsGpsOnly()
                        && locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_UPDATE_MILLIS, 0,
                            this, Looper.getMainLooper());
                }
                tracking = true;
            } catch (SecurityException e) {
                Log.v(TAG, "no location permission: " + e);
                stopSelf();
                return START_NOT_STICKY;
            }
        }
        return START_STICKY;
    }

    private Notification buildNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, getString(R.string.online), NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.you_are_online))
                .setOngoing(true)
                .build();
    }

    @Override
    public void onLocationChanged(Location location) {
        if (session.isLocationUpdateSoundEnabled()) {
            // Created on the first fix that has sound enabled, and released in onDestroy.
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
            }
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        // Speed in km/h. A reported speed in m/s is multiplied by 3.6. Otherwise metres per
        // millisecond times 3600 gives km/h, e.g. 50 m in 10 000 ms: 0.005 × 3600 = 18 km/h. With
        // no previous fix, or a timestamp not later than the previous one, the speed is 0, which
        // also avoids dividing by zero.
        float speed = location.hasSpeed() ? location.getSpeed() * 3.6f
                : lastLocation == null || location.getTime() <= lastLocation.getTime() ? 0
                : lastLocation.distanceTo(location) / (location.getTime() - lastLocation.getTime()) * 3600f;
        session.setDriverSpeed(speed);
        Dispatch dispatch = session.getCurrentPickedDispatch();
        String dispatchId = dispatch == null ? null : dispatch.getDispatchId();
        if (dispatchId != null) {
            // Kilometres are added only between two fixes of the same dispatch, so the first fix
            // after picking or switching a dispatch adds nothing.
            if (lastLocation != null && dispatchId.equals(lastDispatchId)) {
                session.addDispatchDistance(dispatchId, lastLocation.distanceTo(location) / 1000.0);
            }
            // The save runs with no scheduler and its subscription is not kept in subscriptions; a
            // failed store is only logged.
            saveLocationToDbUseCase.execute(new SaveLocationToDbUseCase.Request(dispatchId, new DispatchLocation(
                    location.getLatitude(), location.getLongitude(), speed, location.getTime())))
                    .subscribe(ignored -> { }, error -> Log.v(TAG, "location not stored: " + error));
        }
        // Updated on every fix, even without a dispatch, so lastDispatchId becomes null and the
        // next dispatch starts its distance from zero.
        lastLocation = location;
        lastDispatchId = dispatchId;
        EventBus.getDefault().post(new NewDriverLocationEvent(String.valueOf(location.getLatitude()),
                String.valueOf(location.getLongitude())));
        checkOnlineStatus();
    }

    private void checkOnlineStatus() {
        long now = SystemClock.elapsedRealtime();
        // Throttles the server query: with nextOnlineCheck at 0 the first fix checks, and later
        // fixes within 60 000 ms of it return here.
        if (now < nextOnlineCheck) {
            return;
        }
        // The next check time is set before the request is made, so fixes that arrive while it
        // runs don't start another one.
        nextOnlineCheck = now + ONLINE_CHECK_MILLIS;
        subscriptions.add(getDriverOnlineStatus.execute(new GetDriverOnlineStatus.Request())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(online -> {
                    if (!online) {
                        goOffline();
                    }
                }, error -> {
                    // An unauthorized error, or an API error with HTTP 403, is handled like an
                    // offline answer; any other error is only logged, and the next due fix checks
                    // again.
                    if (error instanceof UnauthorizeException || error instanceof ApiException
                            && ((ApiException) error).getApiErrorResponse().getHttpCode() == 403) {
                        goOffline();
                    } else {
                        Log.v(TAG, "online status not checked: " + error);
                    }
                }));
    }

    private void goOffline() {
        // Listeners learn of the offline state before the service stops; onDestroy then removes
        // the updates and subscriptions.
        EventBus.getDefault().post(new OfflineEvent());
        stopSelf();
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Only the GPS provider being disabled is reported; the network provider being disabled is
        // ignored.
        if (LocationManager.GPS_PROVIDER.equals(provider)) {
            EventBus.getDefault().post(new OnGPSLocationOff());
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onDestroy() {
        locationManager.removeUpdates(this);
        // Unsubscribes any status check still running, so its callbacks can't reach goOffline
        // after destruction.
        subscriptions.clear();
        if (toneGenerator != null) {
            toneGenerator.release();
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
