/*
 * Gson-mapped line of a food order, holding an item id, a nested Item that carries only its name,
 * the quantity and the line's prices.
 */
package sd.dispatch.domain.dispatch.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderItem implements Serializable {

    @SerializedName("item_id")
    private Integer itemId;

    @SerializedName("item")
    private Item item;

    /**
     * Primitive int, so a missing qty parses as 0 rather than null.
     */
    @SerializedName("qty")
    private int qty;

    @SerializedName("total_price")
    private BigDecimal totalPrice;

    /**
     * These value prices are boxed Double, unlike totalPrice, which is BigDecimal, so they carry
     * binary floating-point rounding and may be null.
     */
    @SerializedName("item_values_price")
    private Double itemValuesPrice;

    @SerializedName("item_values_price_after_discount")
    private Double itemValuesPriceAfterDiscount;

    public Integer getItemId() {
        return itemId;
    }

    public Item getItem() {
        return item;
    }

    public int getQty() {
        return qty;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public Double getItemValuesPrice() {
        return itemValuesPrice;
    }

    public Double getItemValuesPriceAfterDiscount() {
        return itemValuesPriceAfterDiscount;
    }

    /**
     * Serializable as well, so serializing an OrderItem also writes out its nested Item.
     */
    public static class Item implements Serializable {

        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
