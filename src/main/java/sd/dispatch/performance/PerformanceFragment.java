/*
 * Shows a driver's earnings and activity figures for one week or month, and lets the user refresh,
 * switch between weekly and monthly, and step to older or newer periods. The fragment builds its
 * PerformancePresenter by hand once the view exists and forwards each user action to it. The
 * presenter calls back through PerformanceView with loading, data or an error, and setLoading
 * swaps shimmer placeholders and charts in both directions. The presenter must be unbound before
 * the views are released in onDestroyView.
 */
package sd.dispatch.performance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import sd.dispatch.R;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.commons.BaseFragment;
import sd.dispatch.data.user.UsersApiImpl;
import sd.dispatch.data.user.UsersRetrofitService;
import sd.dispatch.domain.user.GetDriverPerformanceUseCase;
import sd.dispatch.domain.user.model.Performance;

public class PerformanceFragment extends BaseFragment implements PerformanceView {

    /**
     * None of these fields is assigned in this class; everything that reads them relies on
     * ButterKnife.bind in onCreateView having filled them.
     */
    ViewGroup rootViewGroup;
    ViewGroup olderViewGroup;
    ViewGroup newerViewGroup;
    TextView performanceBasisTextView;
    TextView rangeTextView;
    TextView activeTimeTextView;
    TextView ratingTextView;
    TextView acceptanceRateTextView;
    ImageView refreshImageView;
    BarChart weeklyEarningBarChart;
    LineChart hourlyEarningChart;
    ShimmerFrameLayout acceptanceRateShimmer;
    ShimmerFrameLayout ratingShimmer;
    ShimmerFrameLayout activeTimeShimmer;
    View shimmerView1;
    View shimmerView2;
    View shimmerView3;
    TextView completedOrdersCountTextView;
    TextView canceledOrderCountTextView;
    TextView bonusesCountTextView;
    TextView guaranteesCountTextView;
    TextView completedOrdersTotalTextView;
    TextView canceledOrdersTotalTextView;
    TextView bonusesTotalTextView;
    TextView guaranteesTotalTextView;
    TextView ignoredOrderCountTextView;
    TextView totalEarningsTextView;

    /**
     * Kept from onCreateView so onDestroyView can release the bindings tied to the destroyed view.
     */
    private Unbinder unbinder;
    private PerformancePresenter mPresenter;

    public static BaseFragment newInstance() {
        return new PerformanceFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_performance, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppComponent app = getAppComponent();
        // The dependency chain is assembled by hand: the Retrofit service, then UsersApiImpl with
        // the app's response converter, then the use case, then the presenter bound to this view.
        // refresh then starts the first load with the presenter's default weekly basis and offset
        // 0.
        mPresenter = new PerformancePresenter(this, new GetDriverPerformanceUseCase(new UsersApiImpl(
                app.retrofit().create(UsersRetrofitService.class), app.responseBodyConverter())));
        mPresenter.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding the presenter first cancels any running request and drops the view reference,
        // so no late result reaches views that unbind is about to clear.
        mPresenter.unbindView();
        unbinder.unbind();
    }

    void onOlderViewGroupClicked() {
        mPresenter.older();
    }

    void onNewerViewGroupClicked() {
        mPresenter.newer();
    }

    void onRefreshClicked() {
        mPresenter.refresh();
    }

    void onOverflowIconClicked() {
        PopupMenu popupMenu = new PopupMenu(requireContext(), requireView().findViewById(R.id.overflowMenuImageView));
        popupMenu.getMenu().add(0, 0, 0, R.string.weekly);
        popupMenu.getMenu().add(0, 1, 1, R.string.monthly);
        popupMenu.setOnMenuItemClickListener(item -> {
            // Item id 0 selects the weekly basis and every other id (here only 1) the monthly one;
            // setBasis also resets the period offset to 0.
            mPresenter.setBasis(item.getItemId() == 0 ? Performance.WEEK : Performance.MONTH);
            return true;
        });
        popupMenu.show();
    }

    @Override
    public void showLoading() {
        setLoading(true);
    }

    @Override
    public void showPerformance(Performance performance) {
        setLoading(false);
        // Only a basis equal to Performance.MONTH shows the monthly label; any other value falls
        // back to weekly.
        performanceBasisTextView.setText(Performance.MONTH.equals(performance.getBasis()) ? R.string.monthly : R.string.weekly);
        rangeTextView.setText(getString(R.string.date_range, performance.getFrom(), performance.getTo()));
        completedOrdersCountTextView.setText(String.valueOf(performance.getCompletedOrdersCount()));
        completedOrdersTotalTextView.setText(getString(R.string.price_sdg, performance.getCompletedOrdersTotal()));
        canceledOrderCountTextView.setText(String.valueOf(performance.getCanceledOrdersCount()));
        canceledOrdersTotalTextView.setText(getString(R.string.price_sdg, performance.getCanceledOrdersTotal()));
        ignoredOrderCountTextView.setText(String.valueOf(performance.getIgnoredOrdersCount()));
        bonusesCountTextView.setText(String.valueOf(performance.getBonusesCount()));
        bonusesTotalTextView.setText(getString(R.string.price_sdg, performance.getBonusesTotal()));
        guaranteesCountTextView.setText(String.valueOf(performance.getGuaranteesCount()));
        guaranteesTotalTextView.setText(getString(R.string.price_sdg, performance.getGuaranteesTotal()));
        totalEarningsTextView.setText(getString(R.string.price_sdg, performance.getTotalEarnings()));
        // Locale.US keeps a dot as the decimal separator on every device. The rate is rounded to a
        // whole percent, so 87.6 becomes 88%, and a null rate shows the no-value text.
        acceptanceRateTextView.setText(performance.getAcceptanceRate() == null ? getString(R.string.no_value)
                : String.format(Locale.US, "%.0f%%", performance.getAcceptanceRate()));
        // The rating keeps one decimal, so 4.26 shows as 4.3; null shows the no-value text.
        ratingTextView.setText(performance.getRating() == null ? getString(R.string.no_value)
                : String.format(Locale.US, "%.1f", performance.getRating()));
        // Minutes split into whole hours and the remainder, so 135 becomes 2 and 15.
        activeTimeTextView.setText(getString(R.string.hours_minutes,
                performance.getActiveTimeMinutes() / 60, performance.getActiveTimeMinutes() % 60));
        weeklyEarningBarChart.setValues(values(performance.getDailyEarnings()));
        hourlyEarningChart.setValues(values(performance.getHourlyEarnings()));
    }

    @Override
    public void showErrorMessage(String message) {
        setLoading(false);
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showErrorMessage(int resId) {
        setLoading(false);
        Toast.makeText(requireContext(), resId, Toast.LENGTH_LONG).show();
    }

    private void setLoading(boolean loading) {
        // Loading starts the shimmer on the three metric placeholders and shows the three blank
        // views; finishing hides both. While loading, the charts are INVISIBLE rather than GONE,
        // so they keep their layout space and the screen does not jump when data arrives.
        for (ShimmerFrameLayout shimmer : new ShimmerFrameLayout[]{acceptanceRateShimmer, ratingShimmer, activeTimeShimmer}) {
            if (loading) {
                shimmer.showShimmer(true);
            } else {
                shimmer.hideShimmer();
            }
        }
        for (View placeholder : new View[]{shimmerView1, shimmerView2, shimmerView3}) {
            placeholder.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        weeklyEarningBarChart.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        hourlyEarningChart.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
    }

    private static float[] values(List<BigDecimal> amounts) {
        // Converts each BigDecimal to float in list order, which can lose precision for large or
        // finely scaled amounts. An empty list gives an empty array, and a null entry throws
        // NullPointerException.
        float[] values = new float[amounts.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = amounts.get(i).floatValue();
        }
        return values;
    }
}
