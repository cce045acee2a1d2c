/*
 * Robolectric test that builds a food order from JSON with Gson, passes it to the details activity
 * as an intent extra, and checks what the screen and its item list render. It covers amounts shown
 * with the currency, struck-through amounts before discount, dashes, and views hidden when there
 * is nothing to show. It also rebinds a row to check that a reused holder resets its state.
 */
package sd.dispatch.orderdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sd.dispatch.R;
import sd.dispatch.domain.dispatch.model.FoodOrder;

@RunWith(RobolectricTestRunner.class)
public class FoodOrderDetailsActivityTest {

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsItemsAndPricesAndADashWhereAnItemHasNoId() {
        // The first item has an id and per-item prices before and after discount. The second item
        // has no id and no per-item prices, so the list shows it with a dash and no
        // before-discount price.
        FoodOrder order = new Gson().fromJson("{\"order_items\": ["
                + "{\"item_id\": 12, \"item\": {\"name\": \"Taamiya\"}, \"qty\": 3, \"total_price\": 900,"
                + " \"item_values_price\": 300.0, \"item_values_price_after_discount\": 250.0},"
                + "{\"item\": {\"name\": \"Salad\"}, \"qty\": 1, \"total_price\": 200}],"
                + "\"order_price\": 1100, \"delivery_price\": 400, \"total_price\": 1500,"
                + "\"order_price_after_discount\": 950, \"delivery_price_after_discount\": 300,"
                + "\"paid_cash\": 1050, \"paid_balance\": 100, \"paid_promo\": 150}", FoodOrder.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodOrderDetailsActivity.class)
                .putExtra(FoodOrderDetailsActivity.FOOD_ORDER_EXTRA, order);
        // The decor view lets findViewById search the whole window, including the item list's
        // rows.
        View activity = Robolectric.buildActivity(FoodOrderDetailsActivity.class, intent).setup().get()
                .getWindow().getDecorView();

        // With this order these four fields show a dash, while delivery, balance and promo show
        // amounts.
        assertEquals("-", text(activity, R.id.orderTotalTextView));
        assertEquals("-", text(activity, R.id.orderTotalTextViewBeforeDiscount));
        assertEquals("-", text(activity, R.id.totalTextView));
        assertEquals("-", text(activity, R.id.paidCashTextView));
        // Delivery shows the discounted 300 with the currency, and the original 400 without it,
        // drawn with the strike-through paint flag.
        assertEquals("300 SDG", text(activity, R.id.deliveryPriceTextView));
        TextView deliveryBefore = activity.findViewById(R.id.deliveryPriceTextViewBeforeDiscount);
        assertEquals("400", deliveryBefore.getText().toString());
        assertNotEquals(0, deliveryBefore.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals(View.GONE, activity.findViewById(R.id.totalTextViewBeforeDiscount).getVisibility());
        assertEquals("100 SDG", text(activity, R.id.paidBalanceTextView));
        assertEquals("150 SDG", text(activity, R.id.paidPromoTextView));

        RecyclerView items = activity.findViewById(R.id.orderItemsRecyclerView);
        // Holders for positions 0 and 1 exist because setup already laid out the list;
        // findViewHolderForAdapterPosition would return null for a row not laid out.
        View taamiya = items.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Taamiya", text(taamiya, R.id.itemNameTextView));
        assertEquals("3", text(taamiya, R.id.qtyTextView));
        // The price is item_values_price_after_discount kept in its double form, so 250.0 renders
        // as "250.0 SDG".
        assertEquals("250.0 SDG", text(taamiya, R.id.priceTextView));
        assertEquals("300.0", text(taamiya, R.id.priceBeforeDiscountTextView));
        View salad = items.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("-", text(salad, R.id.priceTextView));
        assertEquals(View.GONE, salad.findViewById(R.id.priceBeforeDiscountTextView).getVisibility());
        // Binds the first row's holder to the second item, so a reused holder that showed a
        // before-discount price must hide it for an item that has none.
        items.getAdapter().bindViewHolder(items.findViewHolderForAdapterPosition(0), 1);
        assertEquals(View.GONE, taamiya.findViewById(R.id.priceBeforeDiscountTextView).getVisibility());
    }
}
