package sd.dispatch.domain.pendingdriver.model;

import com.google.gson.annotations.SerializedName;

/**
 * An image a pending driver has uploaded, as the API keeps it: its id and where it is served.
 */
public class File {

    @SerializedName("id")
    private String id;

    @SerializedName("image_url")
    private String imageUrl;

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
