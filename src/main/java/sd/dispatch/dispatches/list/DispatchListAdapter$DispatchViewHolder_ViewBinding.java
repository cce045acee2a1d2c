/*
 * Connects a DispatchViewHolder to the child views of one inflated item_dispatch row, and later
 * cuts those links. The constructor looks up each id under the given source view. It casts each
 * found view to the field's type and stores it straight into the holder's package-private fields.
 * unbind then clears the same seventeen fields and the stored holder. ButterKnife.bind, called in
 * the holder's constructor, reaches this class by the holder's binary name plus "_ViewBinding".
 * The class name and package must therefore stay in step with the nested holder class.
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

public class DispatchListAdapter$DispatchViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null once unbind has run, and that null is how a second unbind
   * is detected.
   */
  private DispatchListAdapter.DispatchViewHolder target;

  /**
   * source must be the row root that contains every listed id. findRequiredViewAsType throws,
   * quoting the field description, if an id is absent or its view is not of the requested class. A
   * layout change that drops or retypes one of these views therefore fails here on the first bind.
   */
  public DispatchListAdapter$DispatchViewHolder_ViewBinding(DispatchListAdapter.DispatchViewHolder target,
      View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.dispatchIdTextView = Utils.findRequiredViewAsType(source, R.id.dispatchIdTextView, "field 'dispatchIdTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", TextView.class);
    target.fromAddressTextView = Utils.findRequiredViewAsType(source, R.id.fromAddressTextView, "field 'fromAddressTextView'", TextView.class);
    target.toAddressTextView = Utils.findRequiredViewAsType(source, R.id.toAddressTextView, "field 'toAddressTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", TextView.class);
    target.paidCashTextView = Utils.findRequiredViewAsType(source, R.id.paidCashTextView, "field 'paidCashTextView'", TextView.class);
    target.paidBalanceTextView = Utils.findRequiredViewAsType(source, R.id.paidBalanceTextView, "field 'paidBalanceTextView'", TextView.class);
    // Both buttons are looked up even for rows where the adapter later hides
    // foodOrderDetailsButton, because a hidden view is still present in the layout.
    target.orderDetailsButton = Utils.findRequiredViewAsType(source, R.id.orderDetailsButton, "field 'orderDetailsButton'", Button.class);
    target.foodOrderDetailsButton = Utils.findRequiredViewAsType(source, R.id.foodOrderDetailsButton, "field 'foodOrderDetailsButton'", Button.class);
    target.restaurantViewGroup = Utils.findRequiredViewAsType(source, R.id.restaurantViewGroup, "field 'restaurantViewGroup'", ViewGroup.class);
    target.restaurantNameTextView = Utils.findRequiredViewAsType(source, R.id.restaurantNameTextView, "field 'restaurantNameTextView'", TextView.class);
    target.detailedPricesViewGroup = Utils.findRequiredViewAsType(source, R.id.detailedPricesViewGroup, "field 'detailedPricesViewGroup'", ViewGroup.class);
    target.deliveryPriceTextView = Utils.findRequiredViewAsType(source, R.id.deliveryPriceTextView, "field 'deliveryPriceTextView'", TextView.class);
    target.orderPriceTextView = Utils.findRequiredViewAsType(source, R.id.orderPriceTextView, "field 'orderPriceTextView'", TextView.class);
    target.carTypeTextView = Utils.findRequiredViewAsType(source, R.id.carTypeTextView, "field 'carTypeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the holder to a local lets this.target be cleared first while its fields are still
    // reachable for the writes below.
    DispatchListAdapter.DispatchViewHolder target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field means the holder no longer keeps the row's views reachable. Any
    // field added to the constructor needs a matching line in this block.
    target.cardView = null;
    target.dispatchIdTextView = null;
    target.priceTextView = null;
    target.statusTextView = null;
    target.fromAddressTextView = null;
    target.toAddressTextView = null;
    target.dateTextView = null;
    target.paidCashTextView = null;
    target.paidBalanceTextView = null;
    target.orderDetailsButton = null;
    target.foodOrderDetailsButton = null;
    target.restaurantViewGroup = null;
    target.restaurantNameTextView = null;
    target.detailedPricesViewGroup = null;
    target.deliveryPriceTextView = null;
    target.orderPriceTextView = null;
    target.carTypeTextView = null;
  }
}
