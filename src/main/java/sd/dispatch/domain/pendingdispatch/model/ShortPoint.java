/*
 * Gson-mapped compact location (latitude, longitude, address) that is Serializable. Its
 * coordinates are boxed Doubles, so a point missing either value holds null there instead of 0.0.
 */
package sd.dispatch.domain.pendingdispatch.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShortPoint implements Serializable {

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("address")
    private String address;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }
}
