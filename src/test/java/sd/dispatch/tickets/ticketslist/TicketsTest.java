/*
 * Robolectric test of the tickets pager fragment against the stub server. It checks that the
 * active and closed chips switch the list between seeded tickets, and that the create chip opens
 * the create screen with no order id. It then sends a ticket about an order from the create screen
 * and expects the active list to show it ahead of the seeded ticket, along with its order
 * reference.
 */
package sd.dispatch.tickets.ticketslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static sd.dispatch.testing.Screens.host;
import static sd.dispatch.testing.Screens.texts;
import static sd.dispatch.testing.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import sd.dispatch.R;
import sd.dispatch.commons.widgets.StatefulRecyclerView;
import sd.dispatch.tickets.createticket.CreateTicketActivity;
import sd.dispatch.testing.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class TicketsTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void theChipsSwitchTheListAndANewTicketJoinsTheActiveOnes() {
        stub.logIn("+249912345678");
        TicketsPagerFragment fragment = new TicketsPagerFragment();
        ActivityController<AppCompatActivity> host = host(fragment);
        // The titles are read from the RecyclerView inside the stateful wrapper.
        RecyclerView list = ((StatefulRecyclerView) fragment.requireView()
                .findViewById(R.id.ticketsStatefulRecyclerView)).getRecyclerView();
        // The active chip is shown first, with one seeded ticket; the closed chip switches the
        // list to the closed one.
        waitFor(() -> texts(list, R.id.titleTextView).equals(List.of("Fare not paid")));
        fragment.requireView().findViewById(R.id.closedChip).performClick();
        waitFor(() -> texts(list, R.id.titleTextView).equals(List.of("App crashes")));

        // Opened from the chip, the create screen gets no order id extra.
        fragment.requireView().findViewById(R.id.createTicketChip).performClick();
        Intent create = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(CreateTicketActivity.class.getName(), create.getComponent().getClassName());
        assertNull(create.getStringExtra("EXTRA_ORDER_ID"));

        // as the dispatch details screen opens it, about an order
        Activity activity = Robolectric.buildActivity(CreateTicketActivity.class,
                CreateTicketActivity.getIntent(host.get(), "ORD-5101")).setup().get();
        // Sending with an empty subject is refused with a toast, and the activity stays open.
        activity.findViewById(R.id.sendButton).performClick();
        waitFor(() -> "subject is required".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.subjectEditText)).setText("Client left");
        ((EditText) activity.findViewById(R.id.messageEditText)).setText("The client did not come.");
        activity.findViewById(R.id.sendButton).performClick();
        // A successful send finishes the create activity.
        waitFor(activity::isFinishing);

        // Pausing and resuming the host and then choosing the active chip should list the new
        // ticket first, with its order reference.
        host.pause().resume();
        fragment.requireView().findViewById(R.id.activeChip).performClick();
        waitFor(() -> texts(list, R.id.titleTextView).equals(List.of("Client left", "Fare not paid")));
        assertEquals("About order ORD-5101", texts(list, R.id.orderTextView).get(0));
    }
}
