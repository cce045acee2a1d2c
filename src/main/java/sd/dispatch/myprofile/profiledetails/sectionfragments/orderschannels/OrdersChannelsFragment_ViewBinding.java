/*
 * ButterKnife binding for OrdersChannelsFragment. The constructor looks up the four views in the
 * inflated layout, assigns them to the fragment's fields, and routes debounced clicks on the retry
 * button to onTryAgainButtonClicked. unbind reverses this by clearing the fields and the listener.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sd.dispatch.R;

public class OrdersChannelsFragment_ViewBinding implements Unbinder {
  private OrdersChannelsFragment target;

  private View tryAgainButtonView;

  @UiThread
  public OrdersChannelsFragment_ViewBinding(final OrdersChannelsFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing from the layout or has another type, so a layout change fails
    // at bind time.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tryAgainViewGroup = Utils.findRequiredViewAsType(source, R.id.tryAgainViewGroup, "field 'tryAgainViewGroup'", ViewGroup.class);
    target.carTypesContainerViewGroup = Utils.findRequiredViewAsType(source, R.id.carTypesContainerViewGroup, "field 'carTypesContainerViewGroup'", ViewGroup.class);
    target.primaryCarTypeContainerViewGroup = Utils.findRequiredViewAsType(source, R.id.primaryCarTypeContainerViewGroup, "field 'primaryCarTypeContainerViewGroup'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tryAgainButton, "method 'onTryAgainButtonClicked'");
    tryAgainButtonView = view;
    // A debouncing listener drops rapid repeat clicks, so a double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTryAgainButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersChannelsFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tryAgainViewGroup = null;
    target.carTypesContainerViewGroup = null;
    target.primaryCarTypeContainerViewGroup = null;

    // Removes the listener so the button no longer holds a reference to the fragment.
    tryAgainButtonView.setOnClickListener(null);
    tryAgainButtonView = null;
  }
}
