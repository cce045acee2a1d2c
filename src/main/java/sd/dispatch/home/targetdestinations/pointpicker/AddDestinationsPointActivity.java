/*
 * Lets the user tap a map to pick a destination point, then returns that point and its
 * reverse-geocoded address as an activity result. Map taps go to the presenter, which calls back
 * showPoint. showPoint stores the coordinates and address in one reusable result Intent, redraws a
 * single marker and enables the confirm button. The confirm button finishes the activity with
 * RESULT_OK and that Intent.
 */
package sd.dispatch.home.targetdestinations.pointpicker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;

import sd.dispatch.R;
import sd.dispatch.commons.BaseActivity;
import sd.dispatch.data.commons.ConnectionException;
import sd.dispatch.databinding.PickupMapAddressMarkerLayoutBinding;
import sd.dispatch.home.targetdestinations.pointpicker.di.DaggerAddDestinationPointComponent;
import sd.dispatch.maps.BaseMapFragment;
import sd.dispatch.maps.MapProviderFactory;

public class AddDestinationsPointActivity extends BaseActivity {

    /**
     * Extra keys under which showPoint stores the latitude and longitude as doubles and the
     * address as a String.
     */
    public static final String EXTRA_LATITUDE = "EXTRA_LATITUDE";
    public static final String EXTRA_LONGITUDE = "EXTRA_LONGITUDE";
    public static final String EXTRA_ADDRESS = "EXTRA_ADDRESS";

    @Inject
    AddDestinationPointPresenter presenter;

    private BaseMapFragment map;
    private PickupMapAddressMarkerLayoutBinding marker;
    private Button confirmButton;
    /**
     * One Intent is kept for the whole activity. Each showPoint overwrites its three extras, so
     * confirming returns the last point shown.
     */
    private final Intent result = new Intent();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_destination_point);
        // Injection must come before bindView, because presenter is null until the component sets
        // it.
        DaggerAddDestinationPointComponent.builder().appComponent(getAppComponent()).build().inject(this);
        presenter.bindView(this);
        marker = PickupMapAddressMarkerLayoutBinding.inflate(getLayoutInflater(), findViewById(R.id.markerContainer), true);
        marker.getRoot().setVisibility(View.GONE);
        confirmButton = findViewById(R.id.confirmPointButton);
        // The click returns the result Intent with whatever extras it holds at that moment.
        confirmButton.setOnClickListener(v -> {
            setResult(RESULT_OK, result);
            finish();
        });
        map = MapProviderFactory.getMap(this);
        // The click listener is attached only after the map reports ready, so taps before then
        // start no lookup.
        map.setOnMapReadyListener(() -> map.setOnMapClickListener(
                point -> presenter.reverseGeocode(point.latitude, point.longitude)));
        getSupportFragmentManager().beginTransaction().replace(R.id.mapContainer, map).commit();
    }

    @Override
    protected void onDestroy() {
        presenter.unbindView();
        super.onDestroy();
    }

    void showPoint(double latitude, double longitude, String address) {
        result.putExtra(EXTRA_LATITUDE, latitude).putExtra(EXTRA_LONGITUDE, longitude).putExtra(EXTRA_ADDRESS, address);
        // Clearing the map first leaves only the newest pin on screen.
        map.clearMap();
        map.addMarker(R.drawable.ic_dropoff_pin, new LatLng(latitude, longitude), address);
        marker.addressTextView.setText(address);
        marker.getRoot().setVisibility(View.VISIBLE);
        confirmButton.setEnabled(true);
    }

    void showError(Throwable error) {
        // A ConnectionException shows the no-internet string; any other error shows its own
        // message.
        Toast.makeText(this, error instanceof ConnectionException
                ? getString(R.string.error_no_internet) : error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
