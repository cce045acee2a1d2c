/*
 * Immutable Gson-mapped GPS sample holding latitude and longitude as doubles, a speed and a
 * recording time. All values are set once in the constructor and written under snake_case keys.
 */
package sd.dispatch.domain.dispatchlocation.model;

import com.google.gson.annotations.SerializedName;

public class DispatchLocation {

    @SerializedName("latitude")
    private final double latitude;

    @SerializedName("longitude")
    private final double longitude;

    @SerializedName("speed")
    private final float speed;

    /**
     * A long timestamp whose unit and epoch are decided by whoever builds the sample, not by this
     * class.
     */
    @SerializedName("recorded_at")
    private final long recordedAt;

    public DispatchLocation(double latitude, double longitude, float speed, long recordedAt) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.recordedAt = recordedAt;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getSpeed() {
        return speed;
    }

    public long getRecordedAt() {
        return recordedAt;
    }
}
