/*
 * Gson-mapped target destination holding an id, coordinates, an address, and creation and expiry
 * times stored as longs.
 */
package sd.dispatch.domain.targetdestinations.model;

import com.google.gson.annotations.SerializedName;

public class TargetDestination {

    @SerializedName("target_destination_id")
    private int targetDestinationId;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("address")
    private String address;

    @SerializedName("created_at")
    private long createdAt;

    /**
     * HomeFragment subtracts System.currentTimeMillis from this value and uses expiresAt minus
     * createdAt as the countdown maximum, so both times are treated as epoch milliseconds there.
     */
    @SerializedName("expires_at")
    private long expiresAt;

    public int getTargetDestinationId() {
        return targetDestinationId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getExpiresAt() {
        return expiresAt;
    }
}
