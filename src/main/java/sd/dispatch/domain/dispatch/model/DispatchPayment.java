/*
 * Gson-mapped payment summary of a dispatch, holding the total price and the amounts paid in cash
 * and from balance. All three are BigDecimal, so money avoids binary floating-point rounding, and
 * any field missing from the JSON stays null.
 */
package sd.dispatch.domain.dispatch.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class DispatchPayment {

    @SerializedName("total_price")
    private BigDecimal totalPrice;

    @SerializedName("paid_cash")
    private BigDecimal paidCash;

    @SerializedName("paid_balance")
    private BigDecimal paidBalance;

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public BigDecimal getPaidCash() {
        return paidCash;
    }

    public BigDecimal getPaidBalance() {
        return paidBalance;
    }
}
