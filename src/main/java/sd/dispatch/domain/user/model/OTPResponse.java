/*
 * Gson-mapped reply to a passcode request, holding only a message.
 */
package sd.dispatch.domain.user.model;

import com.google.gson.annotations.SerializedName;

public class OTPResponse {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
