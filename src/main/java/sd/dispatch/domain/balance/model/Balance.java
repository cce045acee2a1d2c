/*
 * Gson model of a balance: a numeric amount and the list of BalanceMovement entries, both filled
 * from matching JSON keys.
 */
package sd.dispatch.domain.balance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Balance {

    @SerializedName("balance")
    private double balance;

    @SerializedName("movements")
    private List<BalanceMovement> movements;

    public double getBalance() {
        return balance;
    }

    public List<BalanceMovement> getMovements() {
        return movements;
    }
}
