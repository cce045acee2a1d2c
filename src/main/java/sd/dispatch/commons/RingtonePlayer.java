/*
 * Returns a Ringtone for the app's raw ringtone1 sound, addressed through an android.resource URI
 * built from the package name and raw resource id.
 */
package sd.dispatch.commons;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.Locale;

import sd.dispatch.R;

public class RingtonePlayer {

    public static Ringtone createRingtone(Context context) {
        return RingtoneManager.getRingtone(context, Uri.parse(
            String.format(Locale.US, "android.resource://%s/%s", "sd.dispatch", R.raw.ringtone1)
        ));
    }
}
