package sd.dispatch.maps;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * A map the screens draw on, whatever maps provider shows it (MapProviderFactory picks it). Its
 * drawing calls are for after the OnMapReadyListener was told the map is ready.
 */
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

    protected OnMapReadyListener onMapReadyListener;

    public void setOnMapReadyListener(OnMapReadyListener listener) {
        onMapReadyListener = listener;
    }

    /** The callback runs once the map has loaded (it has a size, so the camera can be fitted). */
    public abstract void setOnMapLoadedCallback(OnMapLoadedCallback callback);

    public abstract void setOnMapClickListener(OnMapClickListener listener);

    public abstract void setTrafficEnabled(boolean enabled);

    /** The layer showing the driver's location; needs the fine location permission. */
    public abstract void setMyLocationEnabled(boolean enabled);

    /** Removes the markers and lines drawn. */
    public abstract void clearMap();

    public abstract void addMarker(@DrawableRes int icon, LatLng position, String title);

    /**
     * Moves the camera to show every point, on a map of width x height pixels with padding pixels
     * kept free at its edges; throws IllegalStateException for no points.
     */
    public abstract void animateCamera(List<LatLng> bounds, int width, int height, int padding);

    public abstract void addPolyLine(@ColorInt int color, List<LatLng> points);
}
