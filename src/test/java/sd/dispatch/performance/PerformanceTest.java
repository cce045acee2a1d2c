/*
 * Robolectric test of the performance fragment, hosted in a plain activity and run against the
 * stub server. It starts on the current week and checks that moving into the future is refused. It
 * then steps back week by week to the week the seed data covers, checks its figures, moves one
 * week older and back again, and finally switches the basis to monthly through the popup menu.
 */
package sd.dispatch.performance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sd.dispatch.testing.Screens.host;
import static sd.dispatch.testing.Screens.waitFor;

import android.os.Looper;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;

import sd.dispatch.testing.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class PerformanceTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * Shared with showWeek and set by the test before the first wait.
     */
    private PerformanceFragment fragment;

    /**
     * Waits for the exact range label, which uses the "start – end" form with an en dash.
     */
    private void showWeek(String range) {
        waitFor(() -> range.equals(fragment.rangeTextView.getText().toString()));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void olderAndNewerMoveThePeriodAndTheFutureIsRefused() {
        stub.logIn("+249912345678");
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        // Monday of today's week, so the expected label runs Monday to Sunday, six days after it.
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        fragment = new PerformanceFragment();
        host(fragment);
        showWeek(monday + " – " + monday.plusDays(6));
        // Moving newer from the current week is refused with the server's toast.
        fragment.newerViewGroup.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("there is no performance for a period that has not started", ShadowToast.getTextOfLatestToast());

        // back to the week of the seed data, 14 to 20 December 2026
        for (long i = ChronoUnit.WEEKS.between(LocalDate.of(2026, 12, 14), monday); i > 0; i--) {
            // Each click steps back one week, and idling after each one handles the clicks one at
            // a time; the loop count is the number of whole weeks between the seed week's Monday
            // and this week's Monday.
            fragment.olderViewGroup.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        showWeek("2026-12-14 – 2026-12-20");
        assertEquals("Weekly", text(fragment.performanceBasisTextView));
        assertEquals("2", text(fragment.completedOrdersCountTextView));
        assertEquals("1940 SDG", text(fragment.completedOrdersTotalTextView));
        assertEquals("1", text(fragment.ignoredOrderCountTextView));
        assertEquals("300 SDG", text(fragment.bonusesTotalTextView));
        assertEquals("150 SDG", text(fragment.guaranteesTotalTextView));
        // Total earnings add completed orders, bonuses and guarantees: 1940 + 300 + 150 = 2390.
        assertEquals("2390 SDG", text(fragment.totalEarningsTextView));
        assertEquals("83%", text(fragment.acceptanceRateTextView));
        assertEquals("4.8", text(fragment.ratingTextView));
        assertEquals("0h 45m", text(fragment.activeTimeTextView));

        fragment.olderViewGroup.performClick();
        showWeek("2026-12-07 – 2026-12-13");
        // The week before the seed week has its own figures, including a canceled order and full
        // acceptance.
        assertEquals("3", text(fragment.completedOrdersCountTextView));
        assertEquals("1", text(fragment.canceledOrderCountTextView));
        assertEquals("3070 SDG", text(fragment.totalEarningsTextView));
        assertEquals("100%", text(fragment.acceptanceRateTextView));
        // Newer returns to the seed week, and its label shows again.
        fragment.newerViewGroup.performClick();
        showWeek("2026-12-14 – 2026-12-20");

        fragment.onOverflowIconClicked();
        PopupMenu basis = ShadowPopupMenu.getLatestPopupMenu();
        // Menu item 1 selects the monthly basis.
        shadowOf(basis).getOnMenuItemClickListener().onMenuItemClick(basis.getMenu().getItem(1));
        LocalDate first = today.withDayOfMonth(1);
        // The monthly range is the current month, not the seed month: its first day to the first
        // day plus one month minus one day, for example the 30th in a 30-day month.
        showWeek(first + " – " + first.plusMonths(1).minusDays(1));
        assertEquals("Monthly", text(fragment.performanceBasisTextView));
    }
}
