/*
 * Gson-mapped stop of a dispatch, holding its id, coordinates, address and a numeric status; it is
 * Serializable, so it can be passed as a whole object through Java serialization.
 */
package sd.dispatch.domain.dispatch.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DispatchPoint implements Serializable {

    /**
     * Values expected in statusId; the field itself is an Integer, so it may be null or hold a
     * value outside these three, and nothing here checks it.
     */
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_ARRIVED = 2;
    public static final int STATUS_DONE = 3;

    @SerializedName("dispatch_point_id")
    private String dispatchPointId;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("address")
    private String address;

    @SerializedName("status_id")
    private Integer statusId;

    public String getDispatchPointId() {
        return dispatchPointId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public Integer getStatusId() {
        return statusId;
    }
}
