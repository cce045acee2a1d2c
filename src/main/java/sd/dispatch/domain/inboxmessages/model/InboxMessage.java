/*
 * Gson-mapped inbox message with an id, title, text, web content, image URL, creation time and a
 * viewed flag.
 */
package sd.dispatch.domain.inboxmessages.model;

import com.google.gson.annotations.SerializedName;

public class InboxMessage {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("web_content")
    private String webContent;

    @SerializedName("image_url")
    private String imageUrl;

    /**
     * Kept as the raw string from the JSON; no date parsing happens here.
     */
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Primitive boolean, so a missing viewed key reads as false.
     */
    @SerializedName("viewed")
    private boolean viewed;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getWebContent() {
        return webContent;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isViewed() {
        return viewed;
    }
}
