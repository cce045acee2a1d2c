package sd.dispatch.locationsync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * Sends the locations the tracker stored to the API. For now it only runs.
 */
public class LocationsSyncService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
