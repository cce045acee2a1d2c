/*
 * Shows one food order taken from the launching intent: its item list, its order, delivery and
 * total prices, and the split of what was paid by cash, balance and promo. A price that a discount
 * changes is shown with its struck-through original beside it. onCreate inflates the layout, binds
 * the views and sets up the toolbar with an Up arrow, then passes the order to setFoodOrderView.
 * That method fills the price fields and attaches an OrderItemsAdapter to the list. When any item
 * lacks an id, the order, total and cash amounts show "-", while delivery, balance and promo
 * amounts are shown as figures.
 */
package sd.dispatch.orderdetails;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.math.BigDecimal;
import java.util.Locale;

import sd.dispatch.R;
import sd.dispatch.commons.BaseActivity;
import sd.dispatch.domain.dispatch.model.FoodOrder;
import sd.dispatch.domain.dispatch.model.OrderItem;

public class FoodOrderDetailsActivity extends BaseActivity {

    /**
     * Intent extra key; the caller must put a FoodOrder under it as a Serializable, otherwise the
     * screen keeps the layout's default text.
     */
    public static String FOOD_ORDER_EXTRA = "FOOD_ORDER_EXTRA";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.orderItemsRecyclerView)
    RecyclerView orderItemsRecyclerView;

    @BindView(R.id.totalTextView)
    TextView totalTextView;
    @BindView(R.id.orderTotalTextView)
    TextView orderTotalTextView;
    @BindView(R.id.deliveryPriceTextView)
    TextView deliveryPriceTextView;

    @BindView(R.id.totalTextViewBeforeDiscount)
    TextView totalTextViewBeforeDiscount;
    @BindView(R.id.orderTotalTextViewBeforeDiscount)
    TextView orderTotalTextViewBeforeDiscount;
    @BindView(R.id.deliveryPriceTextViewBeforeDiscount)
    TextView deliveryPriceTextViewBeforeDiscount;

    @BindView(R.id.paidCashTextView)
    TextView paidCashTextView;
    @BindView(R.id.paidBalanceTextView)
    TextView paidBalanceTextView;
    @BindView(R.id.paidPromoTextView)
    TextView paidPromoTextView;
    @BindView(R.id.promoCodeTextView)
    TextView promoCodeTextView;
    @BindView(R.id.paidPromoViewGroup)
    ViewGroup paidPromoViewGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_order_details);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // content, and must precede initToolbar, which uses mToolbar.
        ButterKnife.bind(this);

        initToolbar();

        FoodOrder foodOrder = (FoodOrder) getIntent().getSerializableExtra(FOOD_ORDER_EXTRA);
        // With no order extra, no field is filled and the list gets no adapter.
        if (foodOrder != null) setFoodOrderView(foodOrder);
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        // getSupportActionBar can return null, so the title and Up arrow are set only when an
        // action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.food_order_details);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            // Up is handled like Back, so it returns to whichever screen started this one;
            // returning true marks the item as consumed.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setFoodOrderView(FoodOrder foodOrder) {
        // Prices are only shown when every order item has an id
        boolean hasQR = true;
        // The loop stops at the first item with a null id; an empty item list leaves hasQR true,
        // so all prices are shown.
        for (OrderItem orderItem : foodOrder.getOrderItems()) {
            if (orderItem.getItemId() == null) {
                hasQR = false;
                break;
            }
        }

        // These start as the undiscounted prices; each block below swaps one for its discounted
        // value.
        BigDecimal orderPrice = foodOrder.getOrderPrice();
        BigDecimal deliveryPrice = foodOrder.getDeliveryPrice();
        BigDecimal totalPrice = foodOrder.getTotalPrice();

        // The discounted price replaces the shown one only when it is non-null and differs in
        // value: compareTo ignores scale, so 10.0 against 10.00 is no discount.
        if (foodOrder.getOrderPriceAfterDiscount() != null &&
                foodOrder.getOrderPriceAfterDiscount().compareTo(foodOrder.getOrderPrice()) != 0) {
            // For example, a price of 100.00 with an after-discount price of 80.00 shows 80.00 in
            // the main field and 100.00 struck through, or "-" there when hasQR is false.
            orderPrice = foodOrder.getOrderPriceAfterDiscount();
            orderTotalTextViewBeforeDiscount.setVisibility(View.VISIBLE);
            // ORing in the strike-through flag keeps any paint flags the layout already set.
            orderTotalTextViewBeforeDiscount.setPaintFlags(orderTotalTextViewBeforeDiscount.getPaintFlags()
                    | Paint.STRIKE_THRU_TEXT_FLAG);
            orderTotalTextViewBeforeDiscount.setText(hasQR ? String.valueOf(foodOrder.getOrderPrice()) : "-");
        }

        if (foodOrder.getDeliveryPriceAfterDiscount() != null &&
                foodOrder.getDeliveryPriceAfterDiscount().compareTo(foodOrder.getDeliveryPrice()) != 0) {
            deliveryPrice = foodOrder.getDeliveryPriceAfterDiscount();
            deliveryPriceTextViewBeforeDiscount.setVisibility(View.VISIBLE);
            deliveryPriceTextViewBeforeDiscount.setPaintFlags(deliveryPriceTextViewBeforeDiscount.getPaintFlags()
                    | Paint.STRIKE_THRU_TEXT_FLAG);
            // Unlike the order and total originals, the original delivery price is shown even when
            // hasQR is false.
            deliveryPriceTextViewBeforeDiscount.setText(String.valueOf(foodOrder.getDeliveryPrice()));
        }

        if (foodOrder.getTotalPriceAfterDiscount() != null &&
                foodOrder.getTotalPriceAfterDiscount().compareTo(foodOrder.getTotalPrice()) != 0) {
            totalPrice = foodOrder.getTotalPriceAfterDiscount();
            totalTextViewBeforeDiscount.setVisibility(View.VISIBLE);
            totalTextViewBeforeDiscount.setPaintFlags(totalTextViewBeforeDiscount.getPaintFlags()
                    | Paint.STRIKE_THRU_TEXT_FLAG);
            totalTextViewBeforeDiscount.setText(hasQR ? String.valueOf(foodOrder.getTotalPrice()) : "-");
        }


        // Locale.US keeps the decimal separator a period whatever the device locale.
        orderTotalTextView.setText(hasQR ? String.format(Locale.US, getString(R.string.price_sdg), orderPrice) : "-");
        deliveryPriceTextView.setText(String.format(Locale.US, getString(R.string.price_sdg), deliveryPrice));
        totalTextView.setText(hasQR ? String.format(Locale.US, getString(R.string.price_sdg), totalPrice) : "-");


        // Balance and promo amounts are shown regardless of hasQR.
        paidBalanceTextView.setText(String.format(Locale.US, getString(R.string.price_sdg), foodOrder
                .getPaidBalance()));
        paidPromoTextView.setText(String.format(Locale.US, getString(R.string.price_sdg), foodOrder
                .getPaidPromo()));
        paidCashTextView.setText(hasQR ? String.format(Locale.US, getString(R.string.price_sdg), foodOrder
                .getPaidCash()) : "-");

        orderItemsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row applies the same id rule to its own price.
        orderItemsRecyclerView.setAdapter(new OrderItemsAdapter(this, foodOrder.getOrderItems()));
        orderItemsRecyclerView.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
    }
}
