/*
 * Home screen showing the driver's dispatch range, nearby drivers, peak or demand areas and any
 * active target destination on a map. onCreateView binds views and click listeners, injects the
 * presenter through a Dagger component, installs a map fragment from MapProviderFactory into
 * mapContainer and binds the presenter; the show methods take results in from outside and update
 * views. All map drawing goes through draw, which does nothing until onMapReady sets mapReady and
 * then repaints from the drivers, areas and targetDestination fields. A main-looper Handler
 * re-runs showRemainingTime each second to count the target destination down until it expires.
 */
package sd.dispatch.home;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import butterknife.Unbinder;
import sd.dispatch.R;
import sd.dispatch.commons.BaseFragment;
import sd.dispatch.data.commons.ConnectionException;
import sd.dispatch.domain.areas.model.Area;
import sd.dispatch.domain.drivers.model.NearbyDriver;
import sd.dispatch.domain.targetdestinations.model.TargetDestination;
import sd.dispatch.home.di.DaggerHomeComponent;
import sd.dispatch.home.di.HomeComponent;
import sd.dispatch.home.targetdestinations.AddDestinationDialog;
import sd.dispatch.maps.BaseMapFragment;
import sd.dispatch.maps.MapProviderFactory;

public class HomeFragment extends BaseFragment {

    /**
     * Filled by inject in onCreateView, so it is null before the view is created.
     */
    @Inject
    HomePresenter mPresenter;

    TextView rangeTextView;
    ViewGroup rootView;
    CircularProgressBar circularProgressBar;
    TextView targetDestinationsRemainingDurationTextView;
    ViewGroup targetDestinationViewGroup;
    ViewGroup addTargetDestinationButton;

    private Unbinder unbinder;
    private BaseMapFragment map;
    private boolean mapReady;
    /**
     * Start as empty lists so draw can loop before any data arrives; showNearbyDrivers and
     * showAreas replace them with the caller's list.
     */
    private List<NearbyDriver> drivers = new ArrayList<>();
    private List<Area> areas = new ArrayList<>();
    /**
     * Null means no active destination; it controls the panel and button visibility, the countdown
     * and the drop-off pin.
     */
    private TargetDestination targetDestination;
    /**
     * Bound to the main looper so each tick runs on the UI thread and may touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as a single Runnable instance because removeCallbacks matches by identity; a fresh
     * lambda per post could not be cancelled.
     */
    private final Runnable tick = this::showRemainingTime;

    public static BaseFragment newInstance() {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Views are bound before the presenter is injected and bound, so any callback made from
        // bindView finds them set.
        unbinder = bind(view);
        inject(DaggerHomeComponent.builder().appComponent(getAppComponent()).build());
        // A fresh map fragment per view; its ready listener is set before the fragment is
        // committed into mapContainer.
        map = MapProviderFactory.getMap(requireContext());
        map.setOnMapReadyListener(this::onMapReady);
        getChildFragmentManager().beginTransaction().replace(R.id.mapContainer, map).commit();
        mPresenter.bindView(this);
        return view;
    }

    /**
     * Finds views and wires click listeners by hand; it returns Unbinder.EMPTY, so the unbind call
     * in onDestroyView has no effect.
     */
    Unbinder bind(View view) {
        rangeTextView = view.findViewById(R.id.rangeTextView);
        rootView = view.findViewById(R.id.content_container);
        circularProgressBar = view.findViewById(R.id.circularProgressBar);
        targetDestinationsRemainingDurationTextView = view.findViewById(R.id.targetDestinationsRemainingDurationTextView);
        targetDestinationViewGroup = view.findViewById(R.id.targetDestinationViewGroup);
        addTargetDestinationButton = view.findViewById(R.id.addTargetDestinationButton);
        view.findViewById(R.id.increaseRangeButton).setOnClickListener(v -> onIncreaseRangeButtonClicked());
        view.findViewById(R.id.decreaseRangeButton).setOnClickListener(v -> onDecreaseRangeButtonClicked());
        view.findViewById(R.id.targetDestinationsButton).setOnClickListener(v -> onTargetDestinationsButtonClicked());
        view.findViewById(R.id.cancelTargetDestinationButton).setOnClickListener(v -> onCancelTargetDestinationButtonClicked());
        view.findViewById(R.id.peakAreaViewGroup).setOnClickListener(v -> onPeakAreaClicked());
        view.findViewById(R.id.demandAreaViewGroup).setOnClickListener(v -> onDemandAreaClicked());
        return Unbinder.EMPTY;
    }

    void inject(HomeComponent component) {
        component.inject(this);
    }

    @Override
    public void onDestroyView() {
        // Pending ticks are cancelled first so showRemainingTime cannot run against a destroyed
        // view.
        handler.removeCallbacks(tick);
        mPresenter.unbindView();
        // Reset so draw stays idle until the next map fragment reports ready after the view is
        // recreated.
        mapReady = false;
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Without a location, from missing permission or no fix, the my-location layer stays off and
     * no nearby drivers are requested; draw still paints whatever areas or destination are already
     * held.
     */
    private void onMapReady() {
        mapReady = true;
        Location location = lastLocation();
        if (location != null) {
            map.setMyLocationEnabled(true);
            mPresenter.loadNearbyDrivers(location.getLatitude(), location.getLongitude());
        }
        draw();
    }

    void onIncreaseRangeButtonClicked() {
        mPresenter.increaseRange();
    }

    void onDecreaseRangeButtonClicked() {
        mPresenter.decreaseRange();
    }

    void onTargetDestinationsButtonClicked() {
        AddDestinationDialog.newInstance().show(getChildFragmentManager(), "add_destination");
    }

    void onCancelTargetDestinationButtonClicked() {
        // Ignored when no destination is showing.
        if (targetDestination != null) {
            mPresenter.cancelTargetDestination(targetDestination);
        }
    }

    void onPeakAreaClicked() {
        loadAreas(Area.PEAK);
    }

    void onDemandAreaClicked() {
        loadAreas(Area.DEMAND);
    }

    /**
     * Requests areas of the given type around the newest known fix, or shows a
     * location-unavailable message when none exists.
     */
    private void loadAreas(String type) {
        Location location = lastLocation();
        if (location == null) {
            showMessage(getString(R.string.location_unavailable));
        } else {
            mPresenter.loadNearbyAreas(type, location.getLatitude(), location.getLongitude());
        }
    }

    /**
     * Returns null without fine-location permission; otherwise it picks the most recent last-known
     * fix across enabled providers, for example gps at time 1000 and network at 2000 gives the
     * network fix, and it returns null when none of them has one.
     */
    private Location lastLocation() {
        Context context = requireContext();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            // The strict comparison keeps the earlier provider's fix when two times are equal.
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    /**
     * The range int fills the range_km format string.
     */
    void showRange(int range) {
        rangeTextView.setText(getString(R.string.range_km, range));
    }

    void showNearbyDrivers(List<NearbyDriver> drivers) {
        this.drivers = drivers;
        draw();
    }

    void showAreas(List<Area> areas) {
        this.areas = areas;
        draw();
    }

    /**
     * Null hides the panel and shows the add button, and the reverse for a destination; removing
     * the pending tick before calling showRemainingTime keeps at most one tick chain alive, and
     * draw updates the pin.
     */
    public void showTargetDestination(TargetDestination targetDestination) {
        this.targetDestination = targetDestination;
        addTargetDestinationButton.setVisibility(targetDestination == null ? View.VISIBLE : View.GONE);
        targetDestinationViewGroup.setVisibility(targetDestination == null ? View.GONE : View.VISIBLE);
        handler.removeCallbacks(tick);
        showRemainingTime();
        draw();
    }

    /**
     * Remaining time is expiresAt minus now in milliseconds; for example createdAt 0, expiresAt
     * 600000 and now 450000 give 150000 of 600000 on the bar and 150 seconds shown as "2:30".
     */
    private void showRemainingTime() {
        if (targetDestination == null) {
            return;
        }
        long remaining = targetDestination.getExpiresAt() - System.currentTimeMillis();
        if (remaining <= 0) {
            // An expired destination is cleared through showTargetDestination, which hides the
            // panel, removes the pin on redraw and ends the tick chain.
            showTargetDestination(null);
            return;
        }
        circularProgressBar.setProgressMax(targetDestination.getExpiresAt() - targetDestination.getCreatedAt());
        circularProgressBar.setProgress(remaining);
        long seconds = remaining / 1000;
        // Minutes are not wrapped into hours, so 3700 seconds shows as "61:40".
        targetDestinationsRemainingDurationTextView.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        // Reposts itself every second; the chain stops only on expiry, when the destination
        // becomes null, or through removeCallbacks.
        handler.postDelayed(tick, 1000);
    }

    /**
     * Clears the map and repaints everything in order: driver car markers, area outlines, then the
     * target pin, so no incremental state needs tracking.
     */
    private void draw() {
        if (!mapReady) {
            return;
        }
        map.clearMap();
        for (NearbyDriver driver : drivers) {
            map.addMarker(R.drawable.ic_car, new LatLng(driver.getLatitude(), driver.getLongitude()), null);
        }
        for (Area area : areas) {
            List<LatLng> outline = new ArrayList<>();
            for (double[] point : area.getBoundary()) {
                // Each boundary point is read as latitude at index 0 and longitude at index 1.
                outline.add(new LatLng(point[0], point[1]));
            }
            // Repeating the first point closes the polyline into a ring.
            outline.add(outline.get(0));
            map.addPolyLine(ContextCompat.getColor(requireContext(),
                    Area.PEAK.equals(area.getType()) ? R.color.orange : R.color.green), outline);
        }
        if (targetDestination != null) {
            map.addMarker(R.drawable.ic_dropoff_pin, new LatLng(targetDestination.getLatitude(),
                    targetDestination.getLongitude()), targetDestination.getAddress());
        }
    }

    void showError(Throwable error) {
        // A ConnectionException is replaced by the no-internet string; any other error shows its
        // own message as is.
        showMessage(error instanceof ConnectionException ? getString(R.string.error_no_internet) : error.getMessage());
    }

    private void showMessage(String message) {
        // The Snackbar anchors on content_container, which bind looks up.
        Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show();
    }
}
