/*
 * Binds and clears the toolbar field of CancelReasonsActivity. The constructor looks the view up
 * and assigns it, and `unbind` sets it back to null.
 */
package sd.dispatch.dispatches.cancelreasons;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sd.dispatch.R;

public class CancelReasonsActivity_ViewBinding implements Unbinder {
  private CancelReasonsActivity target;

  @UiThread
  public CancelReasonsActivity_ViewBinding(CancelReasonsActivity target) {
    // The window's decor view holds the whole content tree, so it is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelReasonsActivity_ViewBinding(CancelReasonsActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a Toolbar; the description names the field in that
    // error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelReasonsActivity target = this.target;
    // A second `unbind` call fails, because the first one cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
