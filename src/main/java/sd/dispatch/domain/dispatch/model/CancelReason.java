/*
 * Gson-mapped cancellation reason with its id, text and fine; the fine is a boxed Double, so a
 * missing JSON field yields null rather than zero.
 */
package sd.dispatch.domain.dispatch.model;

import com.google.gson.annotations.SerializedName;

public class CancelReason {

    @SerializedName("reason_id")
    private int reasonId;

    @SerializedName("reason")
    private String reason;

    @SerializedName("fine")
    private Double fine;

    public int getReasonId() {
        return reasonId;
    }

    public String getReason() {
        return reason;
    }

    public Double getFine() {
        return fine;
    }
}
