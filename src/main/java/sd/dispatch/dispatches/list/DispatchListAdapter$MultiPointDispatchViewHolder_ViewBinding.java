/*
 * Links a MultiPointDispatchViewHolder to the fourteen child views of an item_multi_point_dispatch
 * row, and releases them in unbind. Construction writes each found view into a holder field, and
 * unbind nulls exactly those fields, so the two lists must change together. The holder's
 * constructor calls ButterKnife.bind, which locates this class by name.
 */
package sd.dispatch.dispatches.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sd.dispatch.R;

public class DispatchListAdapter$MultiPointDispatchViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared on unbind. A null value marks a binding that has already
   * been released.
   */
  private DispatchListAdapter.MultiPointDispatchViewHolder target;

  /**
   * Every id must exist under source with the given view class, or the lookup throws with the
   * quoted field name in its message.
   */
  public DispatchListAdapter$MultiPointDispatchViewHolder_ViewBinding(DispatchListAdapter.MultiPointDispatchViewHolder target,
      View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.dispatchIdTextView = Utils.findRequiredViewAsType(source, R.id.dispatchIdTextView, "field 'dispatchIdTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", TextView.class);
    // The field name and the layout id differ here: scheduledStartDateTextView is filled from
    // R.id.scheduledDateTextView. Renaming either side needs this line changed too.
    target.scheduledStartDateTextView = Utils.findRequiredViewAsType(source, R.id.scheduledDateTextView, "field 'scheduledStartDateTextView'", TextView.class);
    target.scheduledDateViewGroup = Utils.findRequiredViewAsType(source, R.id.scheduledDateViewGroup, "field 'scheduledDateViewGroup'", ViewGroup.class);
    target.multipointTextView = Utils.findRequiredViewAsType(source, R.id.multipointTextView, "field 'multipointTextView'", TextView.class);
    target.paidCashTextView = Utils.findRequiredViewAsType(source, R.id.paidCashTextView, "field 'paidCashTextView'", TextView.class);
    target.paidBalanceTextView = Utils.findRequiredViewAsType(source, R.id.paidBalanceTextView, "field 'paidBalanceTextView'", TextView.class);
    target.firstStationTextView = Utils.findRequiredViewAsType(source, R.id.firstStationTextView, "field 'firstStationTextView'", TextView.class);
    target.lastStationTextView = Utils.findRequiredViewAsType(source, R.id.lastStationTextView, "field 'lastStationTextView'", TextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distanceTextView, "field 'distanceTextView'", TextView.class);
    target.dispatchDetailsButton = Utils.findRequiredViewAsType(source, R.id.dispatchDetailsButton, "field 'dispatchDetailsButton'", Button.class);
  }

  @Override
  public void unbind() {
    DispatchListAdapter.MultiPointDispatchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is detached before its fields are nulled. The local copy keeps it reachable for
    // these writes, and any later call meets null and throws.
    this.target = null;

    // Drops each view reference so the holder no longer keeps the row's views alive.
    target.cardView = null;
    target.dispatchIdTextView = null;
    target.priceTextView = null;
    target.statusTextView = null;
    target.dateTextView = null;
    target.scheduledStartDateTextView = null;
    target.scheduledDateViewGroup = null;
    target.multipointTextView = null;
    target.paidCashTextView = null;
    target.paidBalanceTextView = null;
    target.firstStationTextView = null;
    target.lastStationTextView = null;
    target.distanceTextView = null;
    target.dispatchDetailsButton = null;
  }
}
