/*
 * Looks up the payment-methods list and its swipe-refresh container in the fragment's root view,
 * stores both in the fragment, and releases them in unbind. A binding is good for one unbind only.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sd.dispatch.R;
import sd.dispatch.commons.widgets.StatefulRecyclerView;

public final class DriverDriverPaymentMethodsFragment_ViewBinding implements Unbinder {
  private DriverDriverPaymentMethodsFragment target;

  public DriverDriverPaymentMethodsFragment_ViewBinding(DriverDriverPaymentMethodsFragment target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or its view has another type, so the fragment
    // never holds a wrongly typed view.
    target.statefulRecyclerView = Utils.findRequiredViewAsType(source, R.id.driverPaymentMethodsStatefullRecyclerView, "field 'statefulRecyclerView'", StatefulRecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DriverDriverPaymentMethodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled is what makes any repeat unbind throw on the
    // line above.
    this.target = null;

    target.statefulRecyclerView = null;
    target.swiperefresh = null;
  }
}
