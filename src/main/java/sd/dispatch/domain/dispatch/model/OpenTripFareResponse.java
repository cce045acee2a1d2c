package sd.dispatch.domain.dispatch.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * The fare an open trip has reached for the distance and time driven so far.
 */
public class OpenTripFareResponse {

    @SerializedName("fare")
    private BigDecimal fare;

    public BigDecimal getFare() {
        return fare;
    }
}
