/*
 * Robolectric tests of the balance screen against the stub server. The first test logs a driver
 * in, waits for the list, and checks the total and the entries. It then cancels a dispatch through
 * the app's own API layer so that the server charges a fine, fires the pull-to-refresh listener,
 * and checks the new total. Finally it picks a filter and checks the narrowed list. The second
 * test opens the screen without logging in and expects the server's refusal text.
 */
package sd.dispatch.balance;

import static org.junit.Assert.assertEquals;
import static sd.dispatch.testing.Screens.texts;
import static sd.dispatch.testing.Screens.waitFor;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import sd.dispatch.R;
import sd.dispatch.application.DispatchApplication;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.commons.widgets.StatefulRecyclerView;
import sd.dispatch.data.dispatch.DispatchApiImpl;
import sd.dispatch.data.dispatch.DispatchRetrofitService;
import sd.dispatch.domain.dispatch.CancelDispatchUseCase;
import sd.dispatch.testing.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class BalanceTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** What a pull on the list does. */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // The refresh listener is read from the layout's private field by reflection and called
        // directly; this depends on the library keeping the field name mListener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void showsTheBalanceFromTheDispatchesPaymentsAndItsChangeOnRefresh() throws Exception {
        stub.logIn("+249912345678");
        Activity activity = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        RecyclerView list = ((StatefulRecyclerView) activity.findViewById(R.id.statefulRecyclerView)).getRecyclerView();
        // paid from the clients' balances 500 + 200, a client's change of 50
        waitFor(() -> list.getChildCount() == 3);
        // The total is the two balance payments minus the change: 500 + 200 − 50 = 650.
        assertEquals("650 SDG", text(activity, R.id.balanceTextView));
        // Ids and amounts are read row by row, so the two lists pair up by position.
        assertEquals(List.of("DSP-095", "DSP-091", "DSP-090"), texts(list, R.id.dispatchTextView));
        assertEquals(List.of("+200 SDG", "+500 SDG", "-50 SDG"), texts(list, R.id.amountTextView));
        assertEquals(View.GONE, activity.findViewById(R.id.progressView).getVisibility());

        AppComponent app = ((DispatchApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        new CancelDispatchUseCase(new DispatchApiImpl(app.retrofit().create(DispatchRetrofitService.class), app.responseBodyConverter()))
                .execute(new CancelDispatchUseCase.CancelDispatchRequest("DSP-101", 3)).toBlocking().first();
        pullToRefresh(activity.findViewById(R.id.swiperefresh));
        waitFor(() -> list.getChildCount() == 4);
        assertEquals("500 SDG", text(activity, R.id.balanceTextView));
        assertEquals("Fine", texts(list, R.id.kindTextView).get(0));

        activity.findViewById(R.id.filterFab).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(List.of("+200 SDG", "+500 SDG"), texts(list, R.id.amountTextView));
    }

    @Test
    public void showsTheServersRefusal() {
        // No logIn here, so the request carries no access token and the server's refusal text
        // reaches the business error view.
        Activity activity = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.businessErrorView).getVisibility() == View.VISIBLE);
        assertEquals("missing access token", text(activity, R.id.businessErrorTextView));
    }
}
