/*
 * Holds one balance entry mapped from JSON by Gson: the dispatch it belongs to, a kind string, an
 * amount and a creation time kept as raw text. Fields have only getters, so values come only from
 * parsing.
 */
package sd.dispatch.domain.balance.model;

import com.google.gson.annotations.SerializedName;

public class BalanceMovement {

    /**
     * The kind field is a plain string, so compare it against these constants; nothing here limits
     * it to them.
     */
    public static final String KIND_PAID_BALANCE = "paid_balance";
    public static final String KIND_FINE = "fine";
    public static final String KIND_CLIENT_REMAINDER = "client_remainder";

    @SerializedName("dispatch_id")
    private String dispatchId;

    @SerializedName("kind")
    private String kind;

    @SerializedName("amount")
    private double amount;

    @SerializedName("created_at")
    private String createdAt;

    public String getDispatchId() {
        return dispatchId;
    }

    public String getKind() {
        return kind;
    }

    public double getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
