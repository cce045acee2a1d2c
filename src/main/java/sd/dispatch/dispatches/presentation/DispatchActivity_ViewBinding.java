/*
 * Binds the dispatch activity's toolbar, drawer, navigation, status and bottom bar fields to views
 * found under a root view, and routes clicks on the app version label to onAppVersionClicked. The
 * one-argument constructor uses the window's decor view as that root. unbind clears every field
 * and detaches the click listener, and it may run only once.
 */
package sd.dispatch.dispatches.presentation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import sd.dispatch.R;

public final class DispatchActivity_ViewBinding implements Unbinder {
  private DispatchActivity target;

  /**
   * Holds the app version view so unbind can still remove its click listener after the target's
   * field is cleared.
   */
  private View view7f090068;

  public DispatchActivity_ViewBinding(DispatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DispatchActivity_ViewBinding(final DispatchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view has another type, so a
    // layout missing any of these views fails here.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTextView, "field 'toolbarTitleTextView'", TextView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", ViewGroup.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    // Found and cast in two steps because the same view is needed both for the field and for the
    // listener.
    view = Utils.findRequiredView(source, R.id.appVersionTextView, "field 'appVersionTextView' and method 'onAppVersionClicked'");
    target.appVersionTextView = Utils.castView(view, R.id.appVersionTextView, "field 'appVersionTextView'", TextView.class);
    view7f090068 = view;
    // The debouncing listener drops clicks that come in quick succession, so one tap calls
    // onAppVersionClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAppVersionClicked();
      }
    });
    target.onlineStatusTextView = Utils.findRequiredViewAsType(source, R.id.onlineStatusTextView, "field 'onlineStatusTextView'", TextView.class);
    target.onlineSwitch = Utils.findRequiredViewAsType(source, R.id.onlineSwitch, "field 'onlineSwitch'", Switch.class);
    target.bottomNavBar = Utils.findRequiredViewAsType(source, R.id.bottomNavBar, "field 'bottomNavBar'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    DispatchActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.toolbarTitleTextView = null;
    target.navigationView = null;
    target.parentView = null;
    target.drawer = null;
    target.appVersionTextView = null;
    target.onlineStatusTextView = null;
    target.onlineSwitch = null;
    target.bottomNavBar = null;

    view7f090068.setOnClickListener(null);
    view7f090068 = null;
  }
}
