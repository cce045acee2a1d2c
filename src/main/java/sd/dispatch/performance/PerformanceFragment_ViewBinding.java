/*
 * Connects a performance fragment's views to its fields and its click handlers, and undoes that on
 * unbind. The constructor looks up each view by id in the given root, casts it to the field's
 * type, and fails with a message naming the field if the view is missing or has the wrong type.
 * Four views get debounced click listeners that call fragment methods, and those views are also
 * kept in private fields so unbind can detach the listeners. unbind clears every field it set and
 * every listener. The binding is single-use: a second unbind throws.
 */
package sd.dispatch.performance;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import sd.dispatch.R;

public final class PerformanceFragment_ViewBinding implements Unbinder {
  /**
   * A non-null value means the binding is live, and unbind uses null as its already-unbound check.
   */
  private PerformanceFragment target;

  /**
   * The four clickable views are held here only so unbind can remove their listeners;
   * overflowMenuImageView has no matching fragment field at all.
   */
  private View olderViewGroupView;

  private View newerViewGroupView;

  private View refreshImageView;

  private View overflowMenuImageView;

  public PerformanceFragment_ViewBinding(final PerformanceFragment target, View source) {
    this.target = target;

    // Reused for every view that is both assigned and clicked, because the same reference is
    // needed for the cast, the listener and the private field.
    View view;
    // findRequiredViewAsType throws, with the quoted description in its message, when the id is
    // absent from source or the view is not a ViewGroup.
    target.rootViewGroup = Utils.findRequiredViewAsType(source, R.id.rootViewGroup, "field 'rootViewGroup'", ViewGroup.class);
    // The lookup and the cast are split so that the uncast View can be stored and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.olderViewGroup, "field 'olderViewGroup' and method 'onOlderViewGroupClicked'");
    target.olderViewGroup = Utils.castView(view, R.id.olderViewGroup, "field 'olderViewGroup'", ViewGroup.class);
    olderViewGroupView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a rapid double tap calls onOlderViewGroupClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOlderViewGroupClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.newerViewGroup, "field 'newerViewGroup' and method 'onNewerViewGroupClicked'");
    target.newerViewGroup = Utils.castView(view, R.id.newerViewGroup, "field 'newerViewGroup'", ViewGroup.class);
    newerViewGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewerViewGroupClicked();
      }
    });
    target.performanceBasisTextView = Utils.findRequiredViewAsType(source, R.id.performanceBasisTextView, "field 'performanceBasisTextView'", TextView.class);
    target.rangeTextView = Utils.findRequiredViewAsType(source, R.id.rangeTextView, "field 'rangeTextView'", TextView.class);
    target.activeTimeTextView = Utils.findRequiredViewAsType(source, R.id.activeTimeTextView, "field 'activeTimeTextView'", TextView.class);
    target.ratingTextView = Utils.findRequiredViewAsType(source, R.id.ratingTextView, "field 'ratingTextView'", TextView.class);
    target.acceptanceRateTextView = Utils.findRequiredViewAsType(source, R.id.acceptanceRateTextView, "field 'acceptanceRateTextView'", TextView.class);
    // Same find, cast and listen pattern as the two view groups, with ImageView as the required
    // type.
    view = Utils.findRequiredView(source, R.id.refreshImageView, "field 'refreshImageView' and method 'onRefreshClicked'");
    target.refreshImageView = Utils.castView(view, R.id.refreshImageView, "field 'refreshImageView'", ImageView.class);
    refreshImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshClicked();
      }
    });
    target.weeklyEarningBarChart = Utils.findRequiredViewAsType(source, R.id.weeklyEarningBarChart, "field 'weeklyEarningBarChart'", BarChart.class);
    target.hourlyEarningChart = Utils.findRequiredViewAsType(source, R.id.hourlyEarningChart, "field 'hourlyEarningChart'", LineChart.class);
    target.acceptanceRateShimmer = Utils.findRequiredViewAsType(source, R.id.acceptanceRateShimmer, "field 'acceptanceRateShimmer'", ShimmerFrameLayout.class);
    target.ratingShimmer = Utils.findRequiredViewAsType(source, R.id.ratingShimmer, "field 'ratingShimmer'", ShimmerFrameLayout.class);
    target.activeTimeShimmer = Utils.findRequiredViewAsType(source, R.id.activeTimeShimmer, "field 'activeTimeShimmer'", ShimmerFrameLayout.class);
    // These three are plain Views, so no type cast is checked.
    target.shimmerView1 = Utils.findRequiredView(source, R.id.shimmerView1, "field 'shimmerView1'");
    target.shimmerView2 = Utils.findRequiredView(source, R.id.shimmerView2, "field 'shimmerView2'");
    target.shimmerView3 = Utils.findRequiredView(source, R.id.shimmerView3, "field 'shimmerView3'");
    target.completedOrdersCountTextView = Utils.findRequiredViewAsType(source, R.id.completedOrdersCountTextView, "field 'completedOrdersCountTextView'", TextView.class);
    target.canceledOrderCountTextView = Utils.findRequiredViewAsType(source, R.id.canceledOrderCountTextView, "field 'canceledOrderCountTextView'", TextView.class);
    target.bonusesCountTextView = Utils.findRequiredViewAsType(source, R.id.bonusesCountTextView, "field 'bonusesCountTextView'", TextView.class);
    target.guaranteesCountTextView = Utils.findRequiredViewAsType(source, R.id.guaranteesCountTextView, "field 'guaranteesCountTextView'", TextView.class);
    target.completedOrdersTotalTextView = Utils.findRequiredViewAsType(source, R.id.completedOrdersTotalTextView, "field 'completedOrdersTotalTextView'", TextView.class);
    target.canceledOrdersTotalTextView = Utils.findRequiredViewAsType(source, R.id.canceledOrdersTotalTextView, "field 'canceledOrdersTotalTextView'", TextView.class);
    target.bonusesTotalTextView = Utils.findRequiredViewAsType(source, R.id.bonusesTotalTextView, "field 'bonusesTotalTextView'", TextView.class);
    target.guaranteesTotalTextView = Utils.findRequiredViewAsType(source, R.id.guaranteesTotalTextView, "field 'guaranteesTotalTextView'", TextView.class);
    target.ignoredOrderCountTextView = Utils.findRequiredViewAsType(source, R.id.ignoredOrderCountTextView, "field 'ignoredOrderCountTextView'", TextView.class);
    target.totalEarningsTextView = Utils.findRequiredViewAsType(source, R.id.totalEarningsTextView, "field 'totalEarningsTextView'", TextView.class);
    // The description mentions only the method, because the view is not stored on the fragment; it
    // is only given a listener and kept for unbind.
    view = Utils.findRequiredView(source, R.id.overflowMenuImageView, "method 'onOverflowIconClicked'");
    overflowMenuImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOverflowIconClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied and cleared before the work, so a second unbind hits the null check and
    // throws instead of clearing again.
    PerformanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding views after unbinding, and any later use
    // of them by the fragment becomes a NullPointerException.
    target.rootViewGroup = null;
    target.olderViewGroup = null;
    target.newerViewGroup = null;
    target.performanceBasisTextView = null;
    target.rangeTextView = null;
    target.activeTimeTextView = null;
    target.ratingTextView = null;
    target.acceptanceRateTextView = null;
    target.refreshImageView = null;
    target.weeklyEarningBarChart = null;
    target.hourlyEarningChart = null;
    target.acceptanceRateShimmer = null;
    target.ratingShimmer = null;
    target.activeTimeShimmer = null;
    target.shimmerView1 = null;
    target.shimmerView2 = null;
    target.shimmerView3 = null;
    target.completedOrdersCountTextView = null;
    target.canceledOrderCountTextView = null;
    target.bonusesCountTextView = null;
    target.guaranteesCountTextView = null;
    target.completedOrdersTotalTextView = null;
    target.canceledOrdersTotalTextView = null;
    target.bonusesTotalTextView = null;
    target.guaranteesTotalTextView = null;
    target.ignoredOrderCountTextView = null;
    target.totalEarningsTextView = null;

    // The anonymous listeners capture the fragment, so each one is detached and its view reference
    // dropped; otherwise a view that outlives the binding would keep the fragment reachable.
    olderViewGroupView.setOnClickListener(null);
    olderViewGroupView = null;
    newerViewGroupView.setOnClickListener(null);
    newerViewGroupView = null;
    refreshImageView.setOnClickListener(null);
    refreshImageView = null;
    overflowMenuImageView.setOnClickListener(null);
    overflowMenuImageView = null;
  }
}
