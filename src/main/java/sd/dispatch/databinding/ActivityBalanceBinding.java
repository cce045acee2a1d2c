/*
 * Holds typed references to the views of the balance screen layout, whose root is a
 * CoordinatorLayout. inflate() builds the layout and passes its root to bind(), which looks up
 * each required child by id in a fixed order and fails on the first one missing. The private field
 * rootView_ is the layout root, while the public field rootView is a separate LinearLayout child
 * found by R.id.rootView.
 */
package sd.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import sd.dispatch.R;
import sd.dispatch.commons.widgets.StatefulRecyclerView;

public final class ActivityBalanceBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot(); distinct from the public rootView field below.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final LinearLayout balanceViewGroup;

  @NonNull
  public final FloatingActionButton filterFab;

  @NonNull
  public final CircularProgressView progressView;

  /**
   * A child LinearLayout with id rootView, not the layout root held in rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StatefulRecyclerView statefulRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private ActivityBalanceBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull TextView balanceTextView, @NonNull LinearLayout balanceViewGroup,
      @NonNull FloatingActionButton filterFab, @NonNull CircularProgressView progressView,
      @NonNull LinearLayout rootView, @NonNull StatefulRecyclerView statefulRecyclerView,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView_ = rootView_;
    this.balanceTextView = balanceTextView;
    this.balanceViewGroup = balanceViewGroup;
    this.filterFab = filterFab;
    this.progressView = progressView;
    this.rootView = rootView;
    this.statefulRecyclerView = statefulRecyclerView;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind() needs; attaching is then done by hand. Callers passing attachToParent
    // true must supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails it still names the view that was
    // missing; for example a missing filter button leaves id at R.id.filterFab.
    int id;
    // Every lookup breaks out of this block on null, so only a fully found set of views reaches
    // the constructor; otherwise control falls through to the error below.
    missingId: {
      id = R.id.balanceTextView;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.balanceViewGroup;
      LinearLayout balanceViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (balanceViewGroup == null) {
        break missingId;
      }

      id = R.id.filterFab;
      FloatingActionButton filterFab = ViewBindings.findChildViewById(rootView, id);
      if (filterFab == null) {
        break missingId;
      }

      id = R.id.progressView;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rootView;
      // This local reuses the name rootView_ but holds the child LinearLayout; it fills the public
      // rootView field, while the cast parameter becomes the private root.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.statefulRecyclerView;
      StatefulRecyclerView statefulRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statefulRecyclerView == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so binding a view of another type throws
      // ClassCastException instead of the missing-id error.
      return new ActivityBalanceBinding((CoordinatorLayout) rootView, balanceTextView,
          balanceViewGroup, filterFab, progressView, rootView_, statefulRecyclerView, swiperefresh);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
