/*
 * Ties the stateful group view layout to typed fields for its progress, empty, connection-error
 * and business-error panels and its retry button. `inflate` creates the tree from
 * R.layout.view_stateful_groupview and passes it to `bind`. `bind` resolves six child views by ID
 * and builds the binding around the root cast to RelativeLayout. The binding only holds
 * references; nothing here shows or hides the panels.
 */
package sd.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sd.dispatch.R;

public final class ViewStatefulGroupviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView businessErrorTextView;

  @NonNull
  public final LinearLayout businessErrorView;

  @NonNull
  public final LinearLayout connectionErrorView;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final Button tryAgainButton;

  private ViewStatefulGroupviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView businessErrorTextView, @NonNull LinearLayout businessErrorView,
      @NonNull LinearLayout connectionErrorView, @NonNull FrameLayout emptyView,
      @NonNull ProgressBar progressView, @NonNull Button tryAgainButton) {
    this.rootView = rootView;
    this.businessErrorTextView = businessErrorTextView;
    this.businessErrorView = businessErrorView;
    this.connectionErrorView = connectionErrorView;
    this.emptyView = emptyView;
    this.progressView = progressView;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatefulGroupviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached header-free tree: no parent means no container layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatefulGroupviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to `addView` so that `bind` always receives the layout's own root. A null
    // parent with `attachToParent` true throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_stateful_groupview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatefulGroupviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // `id` is set before each search, so a break leaves it holding the first unresolved ID. If
    // `emptyView` is missing, for instance, `id` is R.id.emptyView, and `progressView` and
    // `tryAgainButton` are not looked up.
    missingId: {
      id = R.id.businessErrorTextView;
      TextView businessErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (businessErrorTextView == null) {
        break missingId;
      }

      id = R.id.businessErrorView;
      LinearLayout businessErrorView = ViewBindings.findChildViewById(rootView, id);
      if (businessErrorView == null) {
        break missingId;
      }

      id = R.id.connectionErrorView;
      LinearLayout connectionErrorView = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      Button tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // Only reached after all six views were found. Passing a root that is not a RelativeLayout
      // throws ClassCastException at this cast.
      return new ViewStatefulGroupviewBinding((RelativeLayout) rootView, businessErrorTextView,
          businessErrorView, connectionErrorView, emptyView, progressView, tryAgainButton);
    }
    // The readable resource name replaces the raw integer ID in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
