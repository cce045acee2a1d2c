/*
 * Gson-mapped support ticket with id, subject, message, order id, status and creation time, all of
 * them set only by deserialization.
 */
package sd.dispatch.domain.tickets.model;

import com.google.gson.annotations.SerializedName;

public class Ticket {

    /**
     * Known values of the status field; callers compare getStatus against these with equals.
     */
    public static final String ACTIVE = "active";
    public static final String CLOSED = "closed";

    @SerializedName("ticket_id")
    private int ticketId;

    @SerializedName("subject")
    private String subject;

    @SerializedName("message")
    private String message;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("status")
    private String status;

    /**
     * Held as a String, unlike the long timestamps in TargetDestination, so its format is whatever
     * the JSON carries.
     */
    @SerializedName("created_at")
    private String createdAt;

    public int getTicketId() {
        return ticketId;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
