/*
 * Binds the four TextViews of an order item row from a source view into an
 * OrderItemsAdapter.ViewHolder; unbind releases them again.
 */
package sd.dispatch.orderdetails;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sd.dispatch.R;

public class OrderItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderItemsAdapter.ViewHolder target;

  public OrderItemsAdapter$ViewHolder_ViewBinding(OrderItemsAdapter.ViewHolder target, View source) {
    // target is kept so unbind can later clear the same holder's fields.
    this.target = target;

    target.itemNameTextView = Utils.findRequiredViewAsType(source, R.id.itemNameTextView, "field 'itemNameTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextView.class);
    target.qtyTextView = Utils.findRequiredViewAsType(source, R.id.qtyTextView, "field 'qtyTextView'", TextView.class);
    target.priceBeforeDiscountTextView = Utils.findRequiredViewAsType(source, R.id.priceBeforeDiscountTextView, "field 'priceBeforeDiscountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderItemsAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing. The holder's four view fields are then set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTextView = null;
    target.priceTextView = null;
    target.qtyTextView = null;
    target.priceBeforeDiscountTextView = null;
  }
}
