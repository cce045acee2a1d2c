/*
 * Holds typed references to the views of the dispatch screen layout, whose root is a DrawerLayout.
 * inflate() builds the layout and passes its root to bind(), which finds the required children by
 * id in order and throws on the first one missing. The drawer itself is not looked up: the root is
 * used directly, so getRoot() and drawerLayout refer to the same object.
 */
package sd.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import sd.dispatch.R;

public final class ActivityDispatchBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView appVersionTextView;

  @NonNull
  public final BottomNavigationView bottomNavBar;

  @NonNull
  public final RelativeLayout contentView;

  /**
   * The same object as the private root; kept as a named field so callers can reach the drawer
   * without calling getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout parentView;

  private ActivityDispatchBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView appVersionTextView, @NonNull BottomNavigationView bottomNavBar,
      @NonNull RelativeLayout contentView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView, @NonNull LinearLayout parentView) {
    this.rootView = rootView;
    this.appVersionTextView = appVersionTextView;
    this.bottomNavBar = bottomNavBar;
    this.contentView = contentView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind() receives the layout root rather than the parent; passing
    // attachToParent true with a null parent is not supported.
    View root = inflater.inflate(R.layout.activity_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so if a lookup breaks out, id still identifies the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.appVersionTextView;
      TextView appVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTextView == null) {
        break missingId;
      }

      id = R.id.bottomNavBar;
      BottomNavigationView bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The root itself is the drawer, so there is no id to check and no break here; a root of
      // another type throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The resource id is nav_view while the field is named navView; the exception message would
      // report the nav_view name.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.parentView;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      return new ActivityDispatchBinding((DrawerLayout) rootView, appVersionTextView,
          bottomNavBar, contentView, drawerLayout, navView, parentView);
    }
    // Reached only by a break, with id naming the first missing view, which getResourceName turns
    // into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
