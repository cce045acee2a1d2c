/*
 * Tests the order-channels section of the profile details screen against the stub server. open
 * starts the section, and onServer reads the driver's car types straight from the server API. row
 * waits until a container holds exactly one row with the expected name and returns that row's
 * switch. The tests cover enabling the optional type after its terms are accepted, disabling it,
 * refusing to turn off the primary type, an answer that arrives after the state is saved and the
 * screen is recreated, and the try-again path when the server is down.
 */
package sd.dispatch.myprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sd.dispatch.testing.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import sd.dispatch.R;
import sd.dispatch.application.DispatchApplication;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.data.cartypes.CarTypesApiImpl;
import sd.dispatch.data.cartypes.CarTypesRetrofitService;
import sd.dispatch.domain.cartypes.model.DriverCarTypes;
import sd.dispatch.myprofile.profiledetails.ProfileDetailsDetailsActivity;
import sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.OrdersChannelsFragment;
import sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype.CarTypeTermsActivity;
import sd.dispatch.testing.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class OrderChannelsTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    private static Activity open() {
        return Robolectric.buildActivity(ProfileDetailsDetailsActivity.class, ProfileDetailsDetailsActivity.createIntent(
                RuntimeEnvironment.getApplication(), ProfileDetailsDetailsActivity.SECTION_ORDER_CHANNELS)).setup().get();
    }

    /**
     * Each call makes a fresh blocking request, so the waits check the server's state rather than
     * the screen's.
     */
    private static DriverCarTypes onServer() {
        AppComponent app = ((DispatchApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        return new CarTypesApiImpl(app.retrofit().create(CarTypesRetrofitService.class), app.responseBodyConverter())
                .getCarTypes().toBlocking().first();
    }

    /** The switch of the container's only car type, once it shows the name. */
    private static CompoundButton row(Activity activity, int containerId, String name) {
        ViewGroup container = activity.findViewById(containerId);
        // Waiting for exactly one child with the name also catches rows that are duplicated or not
        // yet bound.
        waitFor(() -> container.getChildCount() == 1
                && name.contentEquals(((TextView) container.findViewById(R.id.carNameTextView)).getText()));
        return container.findViewById(R.id.enabledSwitch);
    }

    @Test
    public void turnsAnOptionalCarTypeOnAfterItsTermsAndOffAndRefusesThePrimaryOne() {
        stub.logIn("+249912345678");
        Activity activity = open();
        CompoundButton comfort = row(activity, R.id.primaryCarTypeContainerViewGroup, "Comfort");
        CompoundButton economy = row(activity, R.id.carTypesContainerViewGroup, "Economy");
        // At the start the primary type is on and the optional one is off.
        assertTrue(comfort.isChecked());
        assertFalse(economy.isChecked());

        // Turning on the optional type first asks for its terms through an activity started for a
        // result.
        economy.performClick();
        Intent termsIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity terms = Robolectric.buildActivity(CarTypeTermsActivity.class, termsIntent).setup().get();
        assertTrue(shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("car-types/1/terms"));
        View ok = terms.findViewById(R.id.okButton);
        // OK stays disabled until the terms checkbox is ticked.
        assertFalse(ok.isEnabled());
        ((CheckBox) terms.findViewById(R.id.termsCheckBox)).setChecked(true);
        ok.performClick();
        assertTrue(terms.isFinishing());
        // Robolectric does not route results between built activities, so the terms screen's
        // result code is handed back by hand.
        shadowOf(activity).receiveResult(termsIntent, shadowOf(terms).getResultCode(), null);
        // The switch is disabled while its request runs, so the wait covers both the request
        // finishing and the server recording the change.
        waitFor(() -> economy.isEnabled() && onServer().getOptionalCarTypes().get(0).getEnabled());
        assertTrue(economy.isChecked());

        economy.performClick();
        waitFor(() -> economy.isEnabled() && !onServer().getOptionalCarTypes().get(0).getEnabled());
        assertFalse(economy.isChecked());

        comfort.performClick();
        // Turning off the primary type is refused with this toast; the switch stays checked and
        // the server keeps it enabled.
        waitFor(() -> "Comfort is your car's own type: it cannot be turned off".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(comfort.isChecked());
        assertTrue(onServer().getPrimaryCarType().getEnabled());
    }

    @Test
    public void showsOneRowPerCarTypeWhenTheAnswerComesAfterTheStateIsSavedAndAfterRecreation() {
        stub.logIn("+249912345678");
        TestScheduler io = new TestScheduler(); // holds the request until the state is saved
        // The section's request sits queued on io until triggerActions.
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
        ActivityController<ProfileDetailsDetailsActivity> screen = Robolectric.buildActivity(ProfileDetailsDetailsActivity.class,
                ProfileDetailsDetailsActivity.createIntent(RuntimeEnvironment.getApplication(),
                        ProfileDetailsDetailsActivity.SECTION_ORDER_CHANNELS)).setup();
        // The answer is released after onSaveInstanceState, when FragmentManager.commit would
        // throw; the rows must still appear.
        screen.pause().saveInstanceState(new Bundle()).stop();
        io.triggerActions();
        // Real schedulers are restored before recreation, so later requests run normally.
        RxJavaHooks.reset();
        row(screen.get(), R.id.primaryCarTypeContainerViewGroup, "Comfort");

        // Recreation restores fragments from the saved state; the check below expects two child
        // fragments, one per car type, and no duplicates.
        screen.restart().resume().recreate();
        waitFor(() -> screen.get().findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(2, ((OrdersChannelsFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.containerView))
                .getChildFragmentManager().getFragments().size());
        row(screen.get(), R.id.carTypesContainerViewGroup, "Economy");
    }

    @Test
    public void tryAgainLoadsOnceMore() {
        stub.logIn("+249912345678");
        // The server is stopped before the screen opens, so the first load fails.
        stub.server().stop();
        Activity activity = open();
        View tryAgain = activity.findViewById(R.id.tryAgainViewGroup);
        waitFor(() -> tryAgain.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        activity.findViewById(R.id.tryAgainButton).performClick();
        // The click hides the try-again view at once and loads again; with the server still down,
        // that load fails and the view comes back.
        assertEquals(View.GONE, tryAgain.getVisibility());
        waitFor(() -> tryAgain.getVisibility() == View.VISIBLE);
    }
}
