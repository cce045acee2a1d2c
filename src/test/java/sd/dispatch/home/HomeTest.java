/*
 * Robolectric tests of the map tab of the main screen against the stub server, reading the
 * GoogleMap's markers and polylines to see what the fragment drew. setUp grants location and
 * notification permissions, allows overlay drawing and logs a driver in for every test. openMapTab
 * builds the main screen, gives the location manager a last known GPS fix, switches the bottom bar
 * to the map tab and waits for the map fragment to become the content. map returns the GoogleMap
 * that the MapView in a fragment's map container hands out.
 */
package sd.dispatch.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sd.dispatch.testing.Screens.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import sd.dispatch.R;
import sd.dispatch.application.DispatchApplication;
import sd.dispatch.application.Session;
import sd.dispatch.dispatches.presentation.DispatchActivity;
import sd.dispatch.domain.user.model.Driver;
import sd.dispatch.home.targetdestinations.AddDestinationDialog;
import sd.dispatch.home.targetdestinations.pointpicker.AddDestinationsPointActivity;
import sd.dispatch.testing.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private final Session session = ((DispatchApplication) app).getAppComponent().session();

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
        stub.logIn("+249912345678");
    }

    private HomeFragment openMapTab() {
        DispatchActivity activity = Robolectric.buildActivity(DispatchActivity.class).setup().get();
        // The fix is set before the map tab is chosen, so the fragment can read it when it starts.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(15.5007);
        location.setLongitude(32.5599);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        activity.bottomNavBar.setSelectedItemId(R.id.action_map);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.contentView) instanceof HomeFragment);
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.contentView);
    }

    private static GoogleMap map(Fragment fragment) {
        return ((MapView) fragment.getChildFragmentManager().findFragmentById(R.id.mapContainer).requireView()).getMap();
    }

    @Test
    public void showsTheOnlineDriversNearbyAndTheAreasAsked() {
        HomeFragment home = openMapTab();
        assertEquals(HomeFragment.class, home.getClass());
        // As the inline note says, the stub server has three drivers and only one is both online
        // and near enough to get a marker.
        waitFor(() -> map(home).getMarkers().size() == 1); // D-1004; D-1005 is far, D-1002 offline
        assertEquals(new LatLng(15.5101, 32.5502), map(home).getMarkers().get(0).getPosition());

        home.requireView().findViewById(R.id.peakAreaViewGroup).performClick();
        // Each area button draws one polyline; choosing demand after peak replaces the outline
        // instead of adding one, and the driver marker stays.
        waitFor(() -> map(home).getPolylines().size() == 1); // Souq Arabi, not Port Sudan's
        home.requireView().findViewById(R.id.demandAreaViewGroup).performClick();
        waitFor(() -> map(home).getPolylines().get(0).getPoints().get(0).equals(new LatLng(15.5950, 32.5450)));
        assertEquals(5, map(home).getPolylines().get(0).getPoints().size());
        assertEquals(1, map(home).getMarkers().size());
    }

    @Test
    public void theRangeGoesUpAndDownWithinTheServersBounds() {
        // With this package installed the map tab opens as a HomeFragment subclass, which the
        // class check below confirms.
        PackageInfo huawei = new PackageInfo();
        huawei.packageName = "com.huawei.hwid";
        shadowOf(app.getPackageManager()).installPackage(huawei);
        Driver driver = session.getDriver();
        // The saved range of 9 is what the tab shows on open.
        driver.setAutoDispatchRange(9);
        session.saveDriver(driver);
        HomeFragment home = openMapTab();
        assertEquals(HuaweiHomeFragment.class, home.getClass());
        assertEquals("9 km", home.rangeTextView.getText().toString());

        home.requireView().findViewById(R.id.increaseRangeButton).performClick();
        waitFor(() -> "10 km".equals(home.rangeTextView.getText().toString()));
        // The second increase would go past 10: the snackbar shows the server's bounds message,
        // and both the label and the saved driver keep 10.
        home.requireView().findViewById(R.id.increaseRangeButton).performClick();
        waitFor(() -> {
            TextView message = home.rootView.findViewById(com.google.android.material.R.id.snackbar_text);
            return message != null && "the range must be from 1 to 10 km".equals(message.getText().toString());
        });
        assertEquals("10 km", home.rangeTextView.getText().toString());
        assertEquals(10, session.getDriver().getAutoDispatchRange());
        home.requireView().findViewById(R.id.decreaseRangeButton).performClick();
        waitFor(() -> "9 km".equals(home.rangeTextView.getText().toString()));
    }

    @Test
    public void aTargetDestinationIsPickedCreatedShownAndCanceled() {
        HomeFragment home = openMapTab();
        // Waiting for the driver marker makes it index 0, so the destination marker added later is
        // index 1.
        waitFor(() -> home.addTargetDestinationButton.getVisibility() == View.VISIBLE && map(home).getMarkers().size() == 1);
        home.requireView().findViewById(R.id.targetDestinationsButton).performClick();
        waitFor(() -> home.getChildFragmentManager().findFragmentByTag("add_destination") != null);
        AddDestinationDialog dialog = (AddDestinationDialog) home.getChildFragmentManager().findFragmentByTag("add_destination");
        dialog.requireView().findViewById(R.id.pickPointButton).performClick();
        // The pick button starts the point picker for a result, and that intent is reused to build
        // the picker.
        Intent pick = shadowOf(home.requireActivity()).getNextStartedActivityForResult().intent;

        ActivityController<AddDestinationsPointActivity> picker = Robolectric.buildActivity(AddDestinationsPointActivity.class, pick).setup();
        GoogleMap pickerMap = ((MapView) picker.get().getSupportFragmentManager().findFragmentById(R.id.mapContainer).requireView()).getMap();
        // Tapping the picker's map fills the address view and titles the marker with the same
        // address; confirming ends the picker with RESULT_OK.
        pickerMap.click(new LatLng(15.5949, 32.5335));
        TextView address = picker.get().findViewById(R.id.addressTextView);
        waitFor(() -> "Souq Arabi, Khartoum".equals(address.getText().toString()));
        assertEquals("Souq Arabi, Khartoum", pickerMap.getMarkers().get(0).getTitle());
        picker.get().findViewById(R.id.confirmPointButton).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker.get()).getResultCode());

        // The picker's result goes back to the home activity as if the picker had finished, and
        // the open dialog then holds the picked point.
        shadowOf(home.requireActivity()).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker.get()).getResultIntent());
        dialog.requireView().findViewById(R.id.addDestinationButton).performClick();
        waitFor(() -> home.targetDestinationViewGroup.getVisibility() == View.VISIBLE);
        // The countdown starts at 60:00 and may already have ticked, so any 59:xx is accepted.
        assertTrue(home.targetDestinationsRemainingDurationTextView.getText().toString().matches("(60:00|59:[0-5][0-9])"));
        assertEquals(View.GONE, home.addTargetDestinationButton.getVisibility());
        assertEquals("Souq Arabi, Khartoum", map(home).getMarkers().get(1).getTitle());

        // Canceling brings back the add button and removes the destination marker, leaving only
        // the driver's.
        home.requireView().findViewById(R.id.cancelTargetDestinationButton).performClick();
        waitFor(() -> home.addTargetDestinationButton.getVisibility() == View.VISIBLE);
        assertEquals(1, map(home).getMarkers().size());
    }
}
