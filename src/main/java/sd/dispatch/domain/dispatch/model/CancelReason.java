package sd.dispatch.domain.dispatch.model;

import com.google.gson.annotations.SerializedName;

/**
 * A reason the driver may give for canceling a dispatch, and the fine it costs (null or 0: none).
 */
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
