/*
 * Backs the map contract with a Google Maps MapView built in code. onCreateView creates the view,
 * forwards onCreate to it and requests the map asynchronously; onMapReady then stores the
 * GoogleMap and notifies the ready listener. Resume, pause and view destruction are forwarded to
 * the MapView. Every drawing or listener method acts on the stored map, so callers must wait for
 * the ready notification.
 */
package sd.dispatch.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

public class GoogleMapFragment extends BaseMapFragment implements OnMapReadyCallback {

    private MapView mapView;
    /**
     * Null until onMapReady runs, so any map call before that throws NullPointerException.
     */
    private GoogleMap map;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mapView = new MapView(requireContext());
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        return mapView;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored before notifying so the listener can call drawing methods straight
        // away.
        map = googleMap;
        if (onMapReadyListener != null) {
            onMapReadyListener.onMapReady();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Destroyed together with the fragment's view because a new MapView is created in each
        // onCreateView.
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        // Adapts the app's callback to the SDK interface so callers need no GoogleMap types.
        map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                callback.onMapLoaded();
            }
        });
    }

    @Override
    public void setOnMapClickListener(final OnMapClickListener listener) {
        map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
                listener.onMapClick(point);
            }
        });
    }

    @Override
    public void setTrafficEnabled(boolean enabled) {
        map.setTrafficEnabled(enabled);
    }

    /**
     * Lint's permission check is silenced; location permission must already be granted, or the SDK
     * throws SecurityException.
     */
    @SuppressWarnings("MissingPermission")
    @Override
    public void setMyLocationEnabled(boolean enabled) {
        map.setMyLocationEnabled(enabled);
    }

    @Override
    public void clearMap() {
        map.clear();
    }

    @Override
    public void addMarker(int icon, LatLng position, String title) {
        map.addMarker(new MarkerOptions().position(position).title(title)
                .icon(BitmapDescriptorFactory.fromResource(icon)));
    }

    @Override
    public void animateCamera(List<LatLng> bounds, int width, int height, int padding) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        // Each point grows the bounds: (10, 20) and (12, 25) give a southwest corner of (10, 20)
        // and a northeast corner of (12, 25). An empty list makes build() throw
        // IllegalStateException.
        for (LatLng point : bounds) {
            builder.include(point);
        }
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding));
    }

    @Override
    public void addPolyLine(int color, List<LatLng> points) {
        map.addPolyline(new PolylineOptions().color(color).addAll(points));
    }
}
