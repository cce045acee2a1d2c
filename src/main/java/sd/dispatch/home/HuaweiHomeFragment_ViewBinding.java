/*
 * Connects the fragment's view fields and click handlers to the views inside a given layout, and
 * undoes that when unbind is called. The constructor looks up six views and stores them in fields
 * on the fragment. It then finds six clickable views, keeps each one in a field of this binding,
 * and gives each a listener that forwards the click to the matching fragment method. unbind may
 * run only once after construction. It clears the fragment's fields, removes every listener and
 * drops its own references, so neither the fragment nor the views stay reachable through this
 * object.
 */
package sd.dispatch.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import sd.dispatch.R;

public class HuaweiHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null in unbind, and that is how a second unbind call is
   * detected.
   */
  private HuaweiHomeFragment target;

  /**
   * The clickable views are kept here, not on the fragment, because unbind needs them later to
   * remove their listeners.
   */
  private View increaseRangeButtonView;

  private View decreaseRangeButtonView;

  private View targetDestinationsButtonView;

  private View cancelTargetDestinationButtonView;

  private View peakAreaViewGroupView;

  private View demandAreaViewGroupView;

  public HuaweiHomeFragment_ViewBinding(final HuaweiHomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing from source
    // or the view has a different type, so binding fails at once on a layout that lacks any of
    // these ids.
    target.rangeTextView = Utils.findRequiredViewAsType(source, R.id.rangeTextView, "field 'rangeTextView'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'rootView'", ViewGroup.class);
    target.circularProgressBar = Utils.findRequiredViewAsType(source, R.id.circularProgressBar, "field 'circularProgressBar'", CircularProgressBar.class);
    target.targetDestinationsRemainingDurationTextView = Utils.findRequiredViewAsType(source, R.id.targetDestinationsRemainingDurationTextView, "field 'targetDestinationsRemainingDurationTextView'", TextView.class);
    target.targetDestinationViewGroup = Utils.findRequiredViewAsType(source, R.id.targetDestinationViewGroup, "field 'targetDestinationViewGroup'", ViewGroup.class);
    target.addTargetDestinationButton = Utils.findRequiredViewAsType(source, R.id.addTargetDestinationButton, "field 'addTargetDestinationButton'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.increaseRangeButton, "method 'onIncreaseRangeButtonClicked'");
    increaseRangeButtonView = view;
    // The debouncing listener ignores a tap that arrives right after an earlier one, so a fast
    // double tap should call onIncreaseRangeButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIncreaseRangeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.decreaseRangeButton, "method 'onDecreaseRangeButtonClicked'");
    decreaseRangeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDecreaseRangeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.targetDestinationsButton, "method 'onTargetDestinationsButtonClicked'");
    targetDestinationsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTargetDestinationsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelTargetDestinationButton, "method 'onCancelTargetDestinationButtonClicked'");
    cancelTargetDestinationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelTargetDestinationButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.peakAreaViewGroup, "method 'onPeakAreaClicked'");
    peakAreaViewGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPeakAreaClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.demandAreaViewGroup, "method 'onDemandAreaClicked'");
    demandAreaViewGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDemandAreaClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HuaweiHomeFragment target = this.target;
    // A second call stops here, before it can dereference the view fields that the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the steps below, so a later unbind still fails at the check
    // above even if one of those steps throws.
    this.target = null;

    target.rangeTextView = null;
    target.rootView = null;
    target.circularProgressBar = null;
    target.targetDestinationsRemainingDurationTextView = null;
    target.targetDestinationViewGroup = null;
    target.addTargetDestinationButton = null;

    // Each listener captures the fragment, so if this view were kept alive elsewhere, the listener
    // would keep the fragment reachable unless it is removed.
    increaseRangeButtonView.setOnClickListener(null);
    increaseRangeButtonView = null;
    decreaseRangeButtonView.setOnClickListener(null);
    decreaseRangeButtonView = null;
    targetDestinationsButtonView.setOnClickListener(null);
    targetDestinationsButtonView = null;
    cancelTargetDestinationButtonView.setOnClickListener(null);
    cancelTargetDestinationButtonView = null;
    peakAreaViewGroupView.setOnClickListener(null);
    peakAreaViewGroupView = null;
    demandAreaViewGroupView.setOnClickListener(null);
    demandAreaViewGroupView = null;
  }
}
