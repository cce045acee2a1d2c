/*
 * Starts TrackerService under Robolectric, feeds it GPS fixes through the shadow of its
 * LocationManager, and checks what follows: events on the default EventBus, the session's distance
 * and speed, location rows in the Realm store, played tones, and the upload that
 * LocationsSyncService sends to the stub server. The test registers itself on the bus in setUp and
 * collects the three event types into one list in arrival order. track() has to run before any
 * simulated fix, because it is what sets the locations shadow. StubServerRule supplies the
 * logged-in driver and the dispatch JSON.
 */
package sd.dispatch.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sd.dispatch.testing.Screens.waitFor;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToneGenerator;

import java.util.ArrayList;
import java.util.List;

import sd.dispatch.application.DispatchApplication;
import sd.dispatch.application.Session;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.data.dispatchlocation.DispatchLocationDbImpl;
import sd.dispatch.data.dispatchlocation.DispatchLocationEntity;
import sd.dispatch.dispatches.details.NewDriverLocationEvent;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.domain.dispatchlocation.model.DispatchLocation;
import sd.dispatch.locationsync.LocationsSyncService;
import sd.dispatch.testing.StubServerRule;
import sd.dispatch.tracker.events.OfflineEvent;

@RunWith(RobolectricTestRunner.class)
public class TrackerServiceTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The cast fails unless the test application is a DispatchApplication, so every test relies on
     * that component.
     */
    private final AppComponent component = ((DispatchApplication) app).getAppComponent();
    private final Session session = component.session();
    /**
     * Null until track() runs.
     */
    private ShadowLocationManager locations;
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() {
        // Android requires fine location permission for GPS updates, so it is granted before any
        // service starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The default bus is process-wide, so each register here needs the unregister in tearDown,
        // or earlier test instances would keep receiving events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void on(NewDriverLocationEvent event) {
        events.add(event);
    }

    @Subscribe
    public void on(OnGPSLocationOff event) {
        events.add(event);
    }

    @Subscribe
    public void on(OfflineEvent event) {
        events.add(event);
    }

    /** The started tracker, whose location manager the test then drives. */
    private ServiceController<TrackerService> track() {
        // The service is created and then started with start id 1, which the sync test later waits
        // for through getStopSelfId.
        ServiceController<TrackerService> tracker = Robolectric.buildService(TrackerService.class).create().startCommand(0, 1);
        // This is the shadow of the service's own LocationManager, so simulated fixes reach the
        // listeners that service registered.
        locations = shadowOf(tracker.get().getSystemService(LocationManager.class));
        return tracker;
    }

    private static Location at(double latitude, long time) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(32.5);
        // Both clocks are set from the same millisecond time, for example 1_060_000 ms gives
        // 1.06e12 ns of elapsed realtime.
        location.setTime(time);
        location.setElapsedRealtimeNanos(time * 1_000_000);
        return location;
    }

    private List<NewDriverLocationEvent> located() {
        List<NewDriverLocationEvent> located = new ArrayList<>();
        for (Object event : events) {
            if (event instanceof NewDriverLocationEvent) {
                located.add((NewDriverLocationEvent) event);
            }
        }
        return located;
    }

    private List<DispatchLocationEntity> stored(String dispatchId) {
        // Matches stored rows on the dispatchId field across every dispatch.
        return component.realm().where(DispatchLocationEntity.class).equalTo("dispatchId", dispatchId).findAll();
    }

    private int sentTo(String dispatchId) {
        // Counts the entries in the locations array of the dispatch JSON the stub server holds,
        // which is how many fixes reached it.
        return new JsonParser().parse(stub.server().dispatchJson(dispatchId)).getAsJsonObject().get("locations").getAsJsonArray().size();
    }

    @Test
    public void aTripsLocationsMakeItsDistanceAndSpeedAreStoredAndReachTheServerWhenItEnds() {
        stub.logIn("+249912345678");
        session.setCurrentPickedDispatch(new Gson().fromJson(stub.server().dispatchJson("DSP-106"), Dispatch.class));
        session.setLocationUpdateSoundEnable(true);
        track();

        locations.simulateLocation(at(15.50, 1_000_000));
        locations.simulateLocation(at(15.51, 1_060_000)); // 1.106 km north, a minute later
        waitFor(() -> located().size() == 2);

        assertEquals(1.106, session.getDispatchDistance("DSP-106"), 0.005);
        // 1.106 km in 60 s is 1.106 / 60 * 3600, about 66.4 km/h.
        assertEquals(66.4, session.getDriverSpeed(), 0.3);
        assertEquals("15.51", located().get(1).getLatitude());
        // With the sound setting on, each of the two fixes is expected to play one tone.
        assertEquals(2, ShadowToneGenerator.getPlayedTones().size());
        assertEquals(2, stored("DSP-106").size());

        Robolectric.buildService(LocationsSyncService.class,
                new Intent().putExtra(LocationsSyncService.EXTRA_DISPATCH_ID, "DSP-106")).create().startCommand(0, 1);
        // The sync run is done once both stored rows are gone; the server should then hold both
        // fixes.
        waitFor(() -> stored("DSP-106").isEmpty());
        assertEquals(2, sentTo("DSP-106"));
    }

    /** At the app's start only completed trips are sent; the server refuses another driver's dispatch. */
    @Test
    public void onlyTheDriversCompletedTripsAreSentAndARefusedOneIsKept() {
        stub.logIn("+249912345678");
        DispatchLocationDbImpl store = new DispatchLocationDbImpl(component.realm());
        // Blocking on first() makes each write finish before the sync service starts reading the
        // store.
        store.saveLocation("DSP-106", new DispatchLocation(15.5, 32.5, 0, 1)).toBlocking().first();
        store.saveLocation("DSP-201", new DispatchLocation(15.5, 32.5, 0, 1)).toBlocking().first();
        // Only DSP-201 is marked completed; DSP-106 stays an open trip.
        store.setDispatchIdAsCompleted("DSP-201").toBlocking().first();

        ServiceController<LocationsSyncService> sync = Robolectric.buildService(LocationsSyncService.class).create().startCommand(0, 1);
        // Start id 1 stopping itself means the service's whole run has finished.
        waitFor(() -> shadowOf(sync.get()).getStopSelfId() == 1);
        assertEquals(1, stored("DSP-106").size());
        assertEquals(1, stored("DSP-201").size());
        assertEquals(0, sentTo("DSP-106") + sentTo("DSP-201"));
    }

    @Test
    public void gpsOffAndARefusedDriverArePosted() {
        stub.logIn("+249912345678");
        // The stub server is expected to refuse the driver once the access token is replaced.
        session.saveAccessToken("expired");
        ServiceController<TrackerService> tracker = track();

        // Turning the GPS provider off is expected to post OnGPSLocationOff as the first event.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        waitFor(() -> !events.isEmpty());
        assertTrue(events.get(0) instanceof OnGPSLocationOff);

        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Once GPS is back on, a fix leads to a call the server refuses, which should end in an
        // OfflineEvent and the service stopping itself.
        locations.simulateLocation(at(15.5, 1));
        waitFor(() -> events.get(events.size() - 1) instanceof OfflineEvent);
        assertTrue(shadowOf(tracker.get()).isStoppedBySelf());
    }
}
