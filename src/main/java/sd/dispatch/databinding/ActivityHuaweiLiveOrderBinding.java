/*
 * Binds the views of the activity_huawei_live_order layout: a CoordinatorLayout root that holds an
 * AppBarLayout and a DiscreteScrollView. inflate loads the layout and passes its root to bind.
 * bind checks the two child ids in order and throws an exception naming the first one that is
 * absent.
 */
package sd.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import sd.dispatch.R;

public final class ActivityHuaweiLiveOrderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout contentContainer;

  @NonNull
  public final AppBarLayout myAppBarLayout;

  @NonNull
  public final DiscreteScrollView recyclerView;

  private ActivityHuaweiLiveOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout contentContainer, @NonNull AppBarLayout myAppBarLayout,
      @NonNull DiscreteScrollView recyclerView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.myAppBarLayout = myAppBarLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuaweiLiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuaweiLiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view by hand if asked, so bind receives the layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_huawei_live_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuaweiLiveOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as contentContainer and is cast before any lookup. A root that is not a
      // CoordinatorLayout therefore fails with ClassCastException even when both children exist,
      // and getRoot and contentContainer return the same object.
      CoordinatorLayout contentContainer = (CoordinatorLayout) rootView;

      id = R.id.myAppBarLayout;
      AppBarLayout myAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAppBarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      DiscreteScrollView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityHuaweiLiveOrderBinding((CoordinatorLayout) rootView, contentContainer,
          myAppBarLayout, recyclerView);
    }
    // If myAppBarLayout is missing, recyclerView is never checked and the message ends in
    // id/myAppBarLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
