/*
 * Returns a new GoogleMapFragment on every call, typed as the BaseMapFragment contract.
 */
package sd.dispatch.maps;

import android.content.Context;

public final class MapProviderFactory {

    private MapProviderFactory() {
    }

    public static BaseMapFragment getMap(Context context) {
        return new GoogleMapFragment();
    }
}
