/*
 * Payment method record (id, name, account number) that Gson maps and that is Serializable; it can
 * be built locally through its constructor as well as parsed from JSON.
 */
package sd.dispatch.domain.driverpaymentmethods.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DriverPaymentMethod implements Serializable {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("account_number")
    private String accountNumber;

    /**
     * The id is a boxed Integer, so an instance can be created with a null id.
     */
    public DriverPaymentMethod(Integer id, String name, String accountNumber) {
        this.id = id;
        this.name = name;
        this.accountNumber = accountNumber;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
