/*
 * Gson-mapped record pairing an id with an image URL; only deserialization sets its fields, since
 * it has no setters.
 */
package sd.dispatch.domain.pendingdriver.model;

import com.google.gson.annotations.SerializedName;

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
