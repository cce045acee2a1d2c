/*
 * Gson-mapped response carrying one fare amount as BigDecimal, null if the JSON omits it.
 */
package sd.dispatch.domain.dispatch.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class OpenTripFareResponse {

    @SerializedName("fare")
    private BigDecimal fare;

    public BigDecimal getFare() {
        return fare;
    }
}
