/*
 * Gson-mapped client order within a dispatch. It names the pick-up and drop-off points by their
 * string ids rather than embedding them, so resolving them needs a separate list of points. It
 * also carries the client's contact details, a numeric status, the price and how that price was
 * split between cash and balance. It is Serializable so it can travel together with the other
 * Serializable dispatch models.
 */
package sd.dispatch.domain.dispatch.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class DispatchPointOrder implements Serializable {

    /**
     * Values expected in statusId; the boxed Integer field may also be null or hold any other
     * number, since parsing does not validate it.
     */
    public static final int STATUS_WAITING = 1;
    public static final int STATUS_PICKED_UP = 2;
    public static final int STATUS_DROPPED_OFF = 3;
    public static final int STATUS_NOT_SHOWN = 4;

    @SerializedName("dispatch_point_order_id")
    private String dispatchPointOrderId;

    @SerializedName("pick_up_point_id")
    private String pickUpPointId;

    @SerializedName("drop_off_point_id")
    private String dropOffPointId;

    @SerializedName("client_name")
    private String clientName;

    @SerializedName("client_mobile")
    private String clientMobile;

    @SerializedName("client_image")
    private String clientImage;

    @SerializedName("status_id")
    private Integer statusId;

    /**
     * Money fields are BigDecimal to keep exact decimal amounts; each is null when its key is
     * absent from the JSON.
     */
    @SerializedName("price")
    private BigDecimal price;

    @SerializedName("paid_cash")
    private BigDecimal paidCash;

    @SerializedName("paid_balance")
    private BigDecimal paidBalance;

    public String getDispatchPointOrderId() {
        return dispatchPointOrderId;
    }

    public String getPickUpPointId() {
        return pickUpPointId;
    }

    public String getDropOffPointId() {
        return dropOffPointId;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientMobile() {
        return clientMobile;
    }

    public String getClientImage() {
        return clientImage;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getPaidCash() {
        return paidCash;
    }

    public BigDecimal getPaidBalance() {
        return paidBalance;
    }
}
