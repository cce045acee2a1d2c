package sd.dispatch.maps;

import android.content.Context;

/**
 * Gives the screens their map. Google Maps is the one provider the app has.
 */
public final class MapProviderFactory {

    private MapProviderFactory() {
    }

    public static BaseMapFragment getMap(Context context) {
        return new GoogleMapFragment();
    }
}
