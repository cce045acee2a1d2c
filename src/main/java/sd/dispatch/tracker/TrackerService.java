package sd.dispatch.tracker;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * Runs while the driver is online. An intent with EXTRA_STOP_FLAG set stops it.
 */
public class TrackerService extends Service {

    public static final String EXTRA_STOP_FLAG = "EXTRA_STOP_FLAG";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getBooleanExtra(EXTRA_STOP_FLAG, false)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
