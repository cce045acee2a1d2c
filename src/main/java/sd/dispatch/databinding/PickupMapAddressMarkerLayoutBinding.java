/*
 * Binds the pickup_map_address_marker_layout tree to its LinearLayout root and one TextView. The
 * inflate overloads build the tree and call bind, which checks for that view before constructing
 * the instance.
 */
package sd.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sd.dispatch.R;

public final class PickupMapAddressMarkerLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout, so callers can use it without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextView;

  private PickupMapAddressMarkerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupMapAddressMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupMapAddressMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickup_map_address_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupMapAddressMarkerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // With only one lookup the labeled block still decides the outcome. Finding addressTextView
    // returns at once; otherwise control falls through to the throw with id still holding
    // R.id.addressTextView.
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      return new PickupMapAddressMarkerLayoutBinding((LinearLayout) rootView, addressTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
