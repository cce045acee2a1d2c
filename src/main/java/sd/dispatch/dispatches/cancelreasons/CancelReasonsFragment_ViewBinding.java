/*
 * Fills three view fields of CancelReasonsFragment from a given source view: the root group, the
 * stateful recycler view and the progress bar. `unbind` later sets them back to null. The source
 * must contain all three IDs, each with the matching type.
 */
package sd.dispatch.dispatches.cancelreasons;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sd.dispatch.R;
import sd.dispatch.commons.widgets.StatefulRecyclerView;

public final class CancelReasonsFragment_ViewBinding implements Unbinder {
  private CancelReasonsFragment target;

  @UiThread
  public CancelReasonsFragment_ViewBinding(CancelReasonsFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    // Each required lookup throws with the quoted field name if its ID is absent or has the wrong
    // view type, so a partly bound fragment is never left behind.
    target.mStatefulRecyclerView = Utils.findRequiredViewAsType(source, R.id.statefulRecyclerView, "field 'mStatefulRecyclerView'", StatefulRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelReasonsFragment target = this.target;
    // Clearing `target` first makes any repeated `unbind` throw instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.mStatefulRecyclerView = null;
    target.progressBar = null;
  }
}
