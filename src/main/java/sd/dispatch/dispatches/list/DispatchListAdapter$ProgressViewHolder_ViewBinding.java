/*
 * Finds the spinner of a loading row and stores it in ProgressViewHolder.progressView, then clears
 * it again on unbind. A second unbind throws.
 */
package sd.dispatch.dispatches.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import sd.dispatch.R;

public class DispatchListAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private DispatchListAdapter.ProgressViewHolder target;

  public DispatchListAdapter$ProgressViewHolder_ViewBinding(DispatchListAdapter.ProgressViewHolder target,
      View source) {
    this.target = target;

    // Throws if the bound row has no progressView that is a CircularProgressView.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", CircularProgressView.class);
  }

  @Override
  public void unbind() {
    DispatchListAdapter.ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
  }
}
