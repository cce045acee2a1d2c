/*
 * Binds item_multi_point_dispatch, exposing its LinearLayout root and fourteen child views: a
 * CardView, a Button, a LinearLayout and eleven TextViews. Many of its ids, such as cardView,
 * dateTextView, priceTextView and statusTextView, match those bound by ItemDispatchBinding. Either
 * inflate overload inflates the layout and calls bind, which checks all fourteen ids in order and
 * throws NullPointerException naming the first missing one. Otherwise it returns an immutable
 * instance whose fields are all non-null.
 */
package sd.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sd.dispatch.R;

public final class ItemMultiPointDispatchBinding implements ViewBinding {
  /**
   * The bound view itself, exposed through getRoot; bind casts it to LinearLayout, so a root of
   * another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dateTextView;

  /**
   * Unlike ItemDispatchBinding, which holds two buttons, this layout provides a single Button
   * under the id dispatchDetailsButton.
   */
  @NonNull
  public final Button dispatchDetailsButton;

  @NonNull
  public final TextView dispatchIdTextView;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView firstStationTextView;

  @NonNull
  public final TextView lastStationTextView;

  @NonNull
  public final TextView multipointTextView;

  @NonNull
  public final TextView paidBalanceTextView;

  @NonNull
  public final TextView paidCashTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView scheduledDateTextView;

  /**
   * Must be a LinearLayout or a subclass for the assignment in bind to succeed, and it is required
   * alongside scheduledDateTextView; neither is optional.
   */
  @NonNull
  public final LinearLayout scheduledDateViewGroup;

  @NonNull
  public final TextView statusTextView;

  /**
   * Arguments are positional, and most of them are TextViews, so swapping two of them in the call
   * from bind would still compile but store views in the wrong fields.
   */
  private ItemMultiPointDispatchBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull TextView dateTextView,
      @NonNull Button dispatchDetailsButton, @NonNull TextView dispatchIdTextView,
      @NonNull TextView distanceTextView, @NonNull TextView firstStationTextView,
      @NonNull TextView lastStationTextView, @NonNull TextView multipointTextView,
      @NonNull TextView paidBalanceTextView, @NonNull TextView paidCashTextView,
      @NonNull TextView priceTextView, @NonNull TextView scheduledDateTextView,
      @NonNull LinearLayout scheduledDateViewGroup, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dateTextView = dateTextView;
    this.dispatchDetailsButton = dispatchDetailsButton;
    this.dispatchIdTextView = dispatchIdTextView;
    this.distanceTextView = distanceTextView;
    this.firstStationTextView = firstStationTextView;
    this.lastStationTextView = lastStationTextView;
    this.multipointTextView = multipointTextView;
    this.paidBalanceTextView = paidBalanceTextView;
    this.paidCashTextView = paidCashTextView;
    this.priceTextView = priceTextView;
    this.scheduledDateTextView = scheduledDateTextView;
    this.scheduledDateViewGroup = scheduledDateViewGroup;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiPointDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller gets an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiPointDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case; attaching, when requested, happens through addView on a
    // parent that must then be non-null.
    View root = inflater.inflate(R.layout.item_multi_point_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiPointDispatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing both cardView and a later id reports cardView.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dispatchDetailsButton;
      Button dispatchDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (dispatchDetailsButton == null) {
        break missingId;
      }

      id = R.id.dispatchIdTextView;
      TextView dispatchIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (dispatchIdTextView == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.firstStationTextView;
      TextView firstStationTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstStationTextView == null) {
        break missingId;
      }

      id = R.id.lastStationTextView;
      TextView lastStationTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastStationTextView == null) {
        break missingId;
      }

      id = R.id.multipointTextView;
      TextView multipointTextView = ViewBindings.findChildViewById(rootView, id);
      if (multipointTextView == null) {
        break missingId;
      }

      id = R.id.paidBalanceTextView;
      TextView paidBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidBalanceTextView == null) {
        break missingId;
      }

      id = R.id.paidCashTextView;
      TextView paidCashTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidCashTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.scheduledDateTextView;
      TextView scheduledDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduledDateTextView == null) {
        break missingId;
      }

      // Looks up the container separately from scheduledDateTextView, so both ids must exist under
      // the root.
      id = R.id.scheduledDateViewGroup;
      LinearLayout scheduledDateViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (scheduledDateViewGroup == null) {
        break missingId;
      }

      // Last lookup; passing it means all fourteen views were found.
      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // Argument order mirrors the constructor signature exactly; the root cast happens only here,
      // after every lookup has passed.
      return new ItemMultiPointDispatchBinding((LinearLayout) rootView, cardView, dateTextView,
          dispatchDetailsButton, dispatchIdTextView, distanceTextView, firstStationTextView,
          lastStationTextView, multipointTextView, paidBalanceTextView, paidCashTextView,
          priceTextView, scheduledDateTextView, scheduledDateViewGroup, statusTextView);
    }
    // Rebuilds the readable resource name from id, for example one ending in id/distanceTextView
    // when that lookup was the first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to the caller of bind or inflate; this class keeps no partially built state when it
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
