/*
 * Robolectric tests of the payment methods section of the profile details screen, run against the
 * stub server that the rule starts for each test. One test takes the list through add, edit, a
 * refused duplicate add and delete, checking both the rows on screen and what the server returns
 * through the app's own API client. The other checks the business error view when no driver is
 * logged in, and the connection error view with try again once the server is stopped. Server
 * answers arrive asynchronously, so every action is followed by waitFor, which runs the main
 * looper until the screen catches up.
 */
package sd.dispatch.myprofile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sd.dispatch.testing.Screens.texts;
import static sd.dispatch.testing.Screens.waitFor;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import sd.dispatch.R;
import sd.dispatch.application.DispatchApplication;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.commons.widgets.StatefulRecyclerView;
import sd.dispatch.data.driverpaymentmethods.DriverPaymentMethodsApiImpl;
import sd.dispatch.data.driverpaymentmethods.DriverPaymentMethodsRetrofitService;
import sd.dispatch.domain.driverpaymentmethods.model.DriverPaymentMethod;
import sd.dispatch.myprofile.profiledetails.ProfileDetailsDetailsActivity;
import sd.dispatch.testing.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * Builds and fully sets up the activity through its intent factory, opened on the payment
     * methods section, and returns its stateful list. Log in first if the load should succeed;
     * without a token the server refuses it.
     */
    private StatefulRecyclerView open() {
        Activity activity = Robolectric.buildActivity(ProfileDetailsDetailsActivity.class, ProfileDetailsDetailsActivity.createIntent(
                RuntimeEnvironment.getApplication(), ProfileDetailsDetailsActivity.SECTION_PAYMENT_METHODS)).setup().get();
        return activity.findViewById(R.id.driverPaymentMethodsStatefullRecyclerView);
    }

    /**
     * Reads the server's current list without going through the screen. It builds an API client
     * from the app component's Retrofit instance and response converter, then blocks for the first
     * emission, so assertions see server state rather than what the list happens to show.
     */
    private static List<DriverPaymentMethod> onServer() {
        AppComponent app = ((DispatchApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        return new DriverPaymentMethodsApiImpl(app.retrofit().create(DriverPaymentMethodsRetrofitService.class),
                app.responseBodyConverter()).getDriverPaymentMethods().toBlocking().first();
    }

    /** Fills the open add / edit dialog and saves it. */
    private static void save(String name, String accountNumber) {
        // Takes the most recently shown dialog, so this must run right after the click that opened
        // the add or edit dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nameEditText)).setText(name);
        ((EditText) dialog.findViewById(R.id.accountNumberEditText)).setText(accountNumber);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void listsAddsEditsAndDeletesOnTheServer() {
        // Logs in before the screen opens so its first load carries an access token; the seed
        // holds one method for this driver.
        stub.logIn("+249912345678");
        StatefulRecyclerView statefulList = open();
        RecyclerView list = statefulList.getRecyclerView();
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(List.of("Bank of Khartoum"), texts(list, R.id.nameTextView));

        // The add menu item opens an empty dialog, which save then fills in.
        shadowOf((Activity) statefulList.getContext()).clickMenuItem(R.id.action_add_payment_method);
        save("mBOK wallet", "0911-222333");
        waitFor(() -> list.getChildCount() == 2);
        // Index 1 is the new method, which the server lists after the seeded one.
        assertEquals("0911-222333", onServer().get(1).getAccountNumber());

        // Tapping the second row opens its edit dialog; the account number stays the same and only
        // the name changes.
        list.getChildAt(1).performClick();
        save("Bankak", "0911-222333");
        waitFor(() -> texts(list, R.id.nameTextView).equals(List.of("Bank of Khartoum", "Bankak")));
        assertEquals("Bankak", onServer().get(1).getName());

        // A further add that reuses an account number already in the list is refused, and the
        // server's message shows as a toast.
        shadowOf((Activity) statefulList.getContext()).clickMenuItem(R.id.action_add_payment_method);
        save("Again", "0911-222333");
        waitFor(() -> "account 0911-222333 is already one of your payment methods".equals(ShadowToast.getTextOfLatestToast()));

        // Deletes from the last row to the first so the remaining row indices do not shift under
        // the loop. Each delete is confirmed in a dialog, then awaited until the item count equals
        // the deleted row's index: deleting row 1 leaves 1 item, and deleting row 0 leaves 0.
        for (int row = 1; row >= 0; row--) {
            list.getChildAt(row).findViewById(R.id.deleteButton).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The lambda needs an effectively final copy of the loop variable.
            int left = row;
            waitFor(() -> list.getAdapter().getItemCount() == left);
        }
        // With no items left the empty view shows, and the server agrees that none remain.
        assertEquals(View.VISIBLE, statefulList.findViewById(R.id.emptyView).getVisibility());
        assertEquals(0, onServer().size());
    }

    @Test
    public void showsTheServersRefusalAndTheConnectionErrorWithTryAgain() {
        // nobody logged in: the server refuses
        StatefulRecyclerView refused = open();
        // With no login the server refuses the load, and its message goes to the business error
        // view, not the connection error view.
        waitFor(() -> refused.findViewById(R.id.businessErrorView).getVisibility() == View.VISIBLE);
        assertEquals("missing access token", ((android.widget.TextView) refused.findViewById(R.id.businessErrorTextView)).getText().toString());

        // Once the server is stopped the next load cannot connect; a fresh activity is opened
        // because the first one already shows its result.
        stub.server().stop();
        StatefulRecyclerView offline = open();
        View connectionError = offline.findViewById(R.id.connectionErrorView);
        waitFor(() -> connectionError.getVisibility() == View.VISIBLE);
        // Try again shows the progress view at once, asserted before any waiting, and the
        // connection error returns because the server is still down.
        offline.findViewById(R.id.tryAgainButton).performClick();
        assertEquals(View.VISIBLE, offline.findViewById(R.id.progressView).getVisibility());
        waitFor(() -> connectionError.getVisibility() == View.VISIBLE);
    }
}
