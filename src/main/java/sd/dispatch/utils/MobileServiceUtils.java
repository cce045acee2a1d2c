/*
 * Static checks for which mobile service stack the device has: the Play services availability
 * result must be SUCCESS, or the package named by the constant must be installed.
 */
package sd.dispatch.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class MobileServiceUtils {

    private static final String HUAWEI_MOBILE_SERVICES_PACKAGE = "com.huawei.hwid";

    public static boolean isGooglePlayServicesAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                == ConnectionResult.SUCCESS;
    }

    public static boolean isHuaweiMobileServiceAvailable(Context context) {
        try {
            // Flags 0 asks only for basic package info; NameNotFoundException means the package is
            // absent.
            context.getPackageManager().getPackageInfo(HUAWEI_MOBILE_SERVICES_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
