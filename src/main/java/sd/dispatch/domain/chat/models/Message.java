/*
 * A chat message, mapped to and from JSON by Gson and Serializable for Java serialization. Ids,
 * coordinates and createdAt have only getters, while type, text, identity, the three counters and
 * sendingId can also be set.
 */
package sd.dispatch.domain.chat.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Message implements Serializable {

    /**
     * Each constant's id matches a message_type_id value: TEXT is 1, LOCATION is 2 and IMAGE is 3.
     * The field stores the int, not the enum, and no lookup from an id back to a constant exists
     * here.
     */
    public enum MessageType {
        TEXT(1), LOCATION(2), IMAGE(3);

        private final int messageTypeId;

        MessageType(int messageTypeId) {
            this.messageTypeId = messageTypeId;
        }

        public int getMessageTypeId() {
            return messageTypeId;
        }
    }

    @SerializedName("message_id")
    private String messageId;

    @SerializedName("channel_id")
    private String channelId;

    @SerializedName("identity_id")
    private String identityId;

    /**
     * This defaults to TEXT's id, 1, so a message made with new Message(), or parsed from JSON
     * without this key, counts as text.
     */
    @SerializedName("message_type_id")
    private int messageTypeId = MessageType.TEXT.getMessageTypeId();

    @SerializedName("message")
    private String message;

    /**
     * This is a boxed Double, so a missing coordinate stays null instead of reading as 0.0.
     */
    @SerializedName("lat")
    private Double lat;

    @SerializedName("lng")
    private Double lng;

    /**
     * The counters are plain ints, so an absent key reads as 0.
     */
    @SerializedName("sent_count")
    private int sentCount;

    @SerializedName("received_count")
    private int receivedCount;

    @SerializedName("viewed_count")
    private int viewedCount;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Being transient keeps this value out of both Gson output and Java serialization, so it
     * resets to 0 after a round trip.
     */
    private transient int sendingId;

    public String getMessageId() {
        return messageId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public int getMessageTypeId() {
        return messageTypeId;
    }

    public void setMessageTypeId(int messageTypeId) {
        this.messageTypeId = messageTypeId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public int getSentCount() {
        return sentCount;
    }

    public void setSentCount(int sentCount) {
        this.sentCount = sentCount;
    }

    public int getReceivedCount() {
        return receivedCount;
    }

    public void setReceivedCount(int receivedCount) {
        this.receivedCount = receivedCount;
    }

    public int getViewedCount() {
        return viewedCount;
    }

    public void setViewedCount(int viewedCount) {
        this.viewedCount = viewedCount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getSendingId() {
        return sendingId;
    }

    public void setSendingId(int sendingId) {
        this.sendingId = sendingId;
    }
}
