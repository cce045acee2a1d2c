/*
 * Gson-mapped position of one nearby driver, holding an identity id string and primitive double
 * coordinates, which default to 0.0 when the JSON omits them.
 */
package sd.dispatch.domain.drivers.model;

import com.google.gson.annotations.SerializedName;

public class NearbyDriver {

    @SerializedName("identity_id")
    private String identityId;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    public String getIdentityId() {
        return identityId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
