/*
 * Connects each @BindView field of FoodOrderDetailsActivity to its view by id, and later clears
 * those fields. Either constructor looks up all thirteen views under a root view and stores them
 * in the activity's fields. unbind then nulls every one of those fields and drops its reference to
 * the activity. Binding has to happen after the activity's layout is set, and unbind can be called
 * only once per binding.
 */
package sd.dispatch.orderdetails;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sd.dispatch.R;

public class FoodOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private FoodOrderDetailsActivity target;

    public FoodOrderDetailsActivity_ViewBinding(FoodOrderDetailsActivity target) {
        // Uses the window's decor view as the search root, so a view anywhere in the activity's
        // window hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    public FoodOrderDetailsActivity_ViewBinding(FoodOrderDetailsActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is absent or the view has
        // another type. A layout change that drops or retypes a view therefore breaks binding at
        // once instead of leaving a null field.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.orderItemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderItemsRecyclerView, "field 'orderItemsRecyclerView'", RecyclerView.class);
        target.totalTextView = Utils.findRequiredViewAsType(source, R.id.totalTextView, "field 'totalTextView'", TextView.class);
        target.orderTotalTextView = Utils.findRequiredViewAsType(source, R.id.orderTotalTextView, "field 'orderTotalTextView'", TextView.class);
        target.deliveryPriceTextView = Utils.findRequiredViewAsType(source, R.id.deliveryPriceTextView, "field 'deliveryPriceTextView'", TextView.class);
        target.totalTextViewBeforeDiscount = Utils.findRequiredViewAsType(source, R.id.totalTextViewBeforeDiscount, "field 'totalTextViewBeforeDiscount'", TextView.class);
        target.orderTotalTextViewBeforeDiscount = Utils.findRequiredViewAsType(source, R.id.orderTotalTextViewBeforeDiscount, "field 'orderTotalTextViewBeforeDiscount'", TextView.class);
        target.deliveryPriceTextViewBeforeDiscount = Utils.findRequiredViewAsType(source, R.id.deliveryPriceTextViewBeforeDiscount, "field 'deliveryPriceTextViewBeforeDiscount'", TextView.class);
        target.paidCashTextView = Utils.findRequiredViewAsType(source, R.id.paidCashTextView, "field 'paidCashTextView'", TextView.class);
        target.paidBalanceTextView = Utils.findRequiredViewAsType(source, R.id.paidBalanceTextView, "field 'paidBalanceTextView'", TextView.class);
        target.paidPromoTextView = Utils.findRequiredViewAsType(source, R.id.paidPromoTextView, "field 'paidPromoTextView'", TextView.class);
        target.promoCodeTextView = Utils.findRequiredViewAsType(source, R.id.promoCodeTextView, "field 'promoCodeTextView'", TextView.class);
        target.paidPromoViewGroup = Utils.findRequiredViewAsType(source, R.id.paidPromoViewGroup, "field 'paidPromoViewGroup'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        FoodOrderDetailsActivity target = this.target;
        // A second unbind on the same binding throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the check above already sees null if
        // unbind is called again.
        this.target = null;

        // Nulling the fields lets the views be released even if the activity object outlives its
        // layout.
        target.mToolbar = null;
        target.orderItemsRecyclerView = null;
        target.totalTextView = null;
        target.orderTotalTextView = null;
        target.deliveryPriceTextView = null;
        target.totalTextViewBeforeDiscount = null;
        target.orderTotalTextViewBeforeDiscount = null;
        target.deliveryPriceTextViewBeforeDiscount = null;
        target.paidCashTextView = null;
        target.paidBalanceTextView = null;
        target.paidPromoTextView = null;
        target.promoCodeTextView = null;
        target.paidPromoViewGroup = null;
    }
}
