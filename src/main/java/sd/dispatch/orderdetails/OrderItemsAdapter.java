/*
 * Supplies the rows of an order's item list to a RecyclerView, one row per OrderItem, each showing
 * the item's name, quantity and price. onCreateViewHolder inflates the row layout, and ViewHolder
 * binds its four text views. onBindViewHolder then fills those views for a position, picks the
 * item's price and shows a struck-through original when a discount applies. Rows for items without
 * an id show "-" as their price.
 */
package sd.dispatch.orderdetails;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import sd.dispatch.R;
import sd.dispatch.domain.dispatch.model.OrderItem;

public class OrderItemsAdapter extends RecyclerView.Adapter<OrderItemsAdapter
        .ViewHolder> {

    private static final String TAG = "OrderItemsAdapter";
    private Context mContext;
    private List<OrderItem> mOrderItemList;

    /**
     * The list is stored as given; getItemCount and onBindViewHolder read it directly, so it must
     * not be null.
     */
    public OrderItemsAdapter(Context context, List<OrderItem> orderItemList) {
        this.mContext = context;
        this.mOrderItemList = orderItemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.item_order_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final OrderItem orderItem = mOrderItemList.get(position);
        viewHolder.itemNameTextView.setText(orderItem.getItem().getName());
        viewHolder.qtyTextView.setText(String.valueOf(orderItem.getQty()));

        // The price defaults to the item's total price and is replaced by the item-values price
        // when that is present.
        Double price = orderItem.getTotalPrice().doubleValue();
        if (orderItem.getItemValuesPrice() != null) {
            price = orderItem.getItemValuesPrice();
        }

        if (orderItem.getItemValuesPriceAfterDiscount() != null &&
                !orderItem.getItemValuesPriceAfterDiscount().equals(orderItem.getItemValuesPrice())) {
            viewHolder.priceBeforeDiscountTextView.setVisibility(View.VISIBLE);
            viewHolder.priceBeforeDiscountTextView.setPaintFlags(viewHolder.priceBeforeDiscountTextView
                    .getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.priceBeforeDiscountTextView.setText(String.valueOf(orderItem.getItemValuesPrice()));

            // For example, an item-values price of 12.5 with an after-discount price of 10.0 shows
            // 10.0 in the main field and 12.5 struck through.
            price = orderItem.getItemValuesPriceAfterDiscount();
        } else {
            // A recycled row may still show another item's price before discount.
            viewHolder.priceBeforeDiscountTextView.setVisibility(View.GONE);
        }

        // Locale.US keeps the decimal separator a period; the struck-through text above is set
        // without this formatting.
        viewHolder.priceTextView.setText(orderItem.getItemId() != null ? String.format(Locale.US,
                mContext.getString(R.string.price_sdg), price) : "-");
    }

    @Override
    public int getItemCount() {
        return mOrderItemList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemNameTextView)
        TextView itemNameTextView;
        @BindView(R.id.priceTextView)
        TextView priceTextView;
        @BindView(R.id.qtyTextView)
        TextView qtyTextView;
        @BindView(R.id.priceBeforeDiscountTextView)
        TextView priceBeforeDiscountTextView;

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
