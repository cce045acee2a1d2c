package sd.dispatch.domain.user.model;

import com.google.gson.annotations.SerializedName;

/**
 * The API's answer to a code request.
 */
public class OTPResponse {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
