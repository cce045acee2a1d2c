/*
 * Inflates the orders_channels_fragment layout, or wraps a tree already inflated from it, and
 * exposes five descendant views as final fields so callers skip repeated id lookups. Both inflate
 * overloads create the tree and pass it to bind. bind finds every required view by id and only
 * then builds the instance through the private constructor. bind can also be called alone on a
 * tree made elsewhere. An instance holds nothing but these references, with the root returned by
 * getRoot, so it stays valid as long as that tree does.
 */
package sd.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sd.dispatch.R;

public final class OrdersChannelsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout carTypesContainerViewGroup;

  @NonNull
  public final LinearLayout primaryCarTypeContainerViewGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button tryAgainButton;

  @NonNull
  public final LinearLayout tryAgainViewGroup;

  private OrdersChannelsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout carTypesContainerViewGroup,
      @NonNull LinearLayout primaryCarTypeContainerViewGroup, @NonNull ProgressBar progressBar,
      @NonNull Button tryAgainButton, @NonNull LinearLayout tryAgainViewGroup) {
    this.rootView = rootView;
    this.carTypesContainerViewGroup = carTypesContainerViewGroup;
    this.primaryCarTypeContainerViewGroup = primaryCarTypeContainerViewGroup;
    this.progressBar = progressBar;
    this.tryAgainButton = tryAgainButton;
    this.tryAgainViewGroup = tryAgainViewGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersChannelsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersChannelsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params to root without attaching it. With true,
    // inflate would return the parent itself, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.orders_channels_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersChannelsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view in
    // this order. A tree lacking both progressBar and tryAgainButton reports only progressBar.
    missingId: {
      id = R.id.carTypesContainerViewGroup;
      LinearLayout carTypesContainerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (carTypesContainerViewGroup == null) {
        break missingId;
      }

      id = R.id.primaryCarTypeContainerViewGroup;
      LinearLayout primaryCarTypeContainerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (primaryCarTypeContainerViewGroup == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      Button tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.tryAgainViewGroup;
      LinearLayout tryAgainViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainViewGroup == null) {
        break missingId;
      }

      return new OrdersChannelsFragmentBinding((FrameLayout) rootView, carTypesContainerViewGroup,
          primaryCarTypeContainerViewGroup, progressBar, tryAgainButton, tryAgainViewGroup);
    }
    // getResourceName gives the full package:id/entry name, so a missing tryAgainButton yields a
    // message ending in id/tryAgainButton rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
