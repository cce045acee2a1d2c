/*
 * Declares a map fragment contract: listener interfaces for ready, loaded and click events, plus
 * drawing and camera operations, so callers can drive a map without using the map SDK's own
 * classes.
 */
package sd.dispatch.maps;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public abstract class BaseMapFragment extends Fragment {

    public interface OnMapReadyListener {
        void onMapReady();
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    /**
     * Null until setOnMapReadyListener is called; the shown subclass checks for null before
     * notifying.
     */
    protected OnMapReadyListener onMapReadyListener;

    public void setOnMapReadyListener(OnMapReadyListener listener) {
        onMapReadyListener = listener;
    }

    public abstract void setOnMapLoadedCallback(OnMapLoadedCallback callback);

    public abstract void setOnMapClickListener(OnMapClickListener listener);

    public abstract void setTrafficEnabled(boolean enabled);

    public abstract void setMyLocationEnabled(boolean enabled);

    public abstract void clearMap();

    public abstract void addMarker(@DrawableRes int icon, LatLng position, String title);

    /**
     * bounds is a list of points to fit into view, not a two-corner box.
     */
    public abstract void animateCamera(List<LatLng> bounds, int width, int height, int padding);

    public abstract void addPolyLine(@ColorInt int color, List<LatLng> points);
}
