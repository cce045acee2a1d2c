/*
 * Gson-mapped food order attached to a dispatch, holding the restaurant, the ordered items and
 * three prices (order, delivery, total), each before and after discount. It also records how the
 * payment was split between cash, balance and promo. The class only stores what the JSON carries
 * and never computes or checks totals, so no relation between these fields is enforced here.
 */
package sd.dispatch.domain.dispatch.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FoodOrder implements Serializable {

    @SerializedName("restaurant")
    private Restaurant restaurant;

    /**
     * Null when the JSON has no order_items key; an empty JSON array gives an empty list.
     */
    @SerializedName("order_items")
    private List<OrderItem> orderItems;

    @SerializedName("order_price")
    private BigDecimal orderPrice;

    @SerializedName("delivery_price")
    private BigDecimal deliveryPrice;

    @SerializedName("total_price")
    private BigDecimal totalPrice;

    /**
     * Discounted counterparts of the three prices above, also BigDecimal so amounts stay exact.
     */
    @SerializedName("order_price_after_discount")
    private BigDecimal orderPriceAfterDiscount;

    @SerializedName("delivery_price_after_discount")
    private BigDecimal deliveryPriceAfterDiscount;

    @SerializedName("total_price_after_discount")
    private BigDecimal totalPriceAfterDiscount;

    /**
     * Amounts paid by each means, stored separately and not summed or compared with
     * totalPriceAfterDiscount here.
     */
    @SerializedName("paid_cash")
    private BigDecimal paidCash;

    @SerializedName("paid_balance")
    private BigDecimal paidBalance;

    @SerializedName("paid_promo")
    private BigDecimal paidPromo;

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }

    public BigDecimal getDeliveryPrice() {
        return deliveryPrice;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public BigDecimal getOrderPriceAfterDiscount() {
        return orderPriceAfterDiscount;
    }

    public BigDecimal getDeliveryPriceAfterDiscount() {
        return deliveryPriceAfterDiscount;
    }

    public BigDecimal getTotalPriceAfterDiscount() {
        return totalPriceAfterDiscount;
    }

    public BigDecimal getPaidCash() {
        return paidCash;
    }

    public BigDecimal getPaidBalance() {
        return paidBalance;
    }

    public BigDecimal getPaidPromo() {
        return paidPromo;
    }
}
