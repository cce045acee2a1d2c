/*
 * Carries an API error: the message Gson parses from the body's message field, plus the HTTP
 * status, which is not read from the body and is set afterwards through the package-private
 * setter.
 */
package sd.dispatch.data.commons;

import com.google.gson.annotations.SerializedName;

public class ApiErrorResponse {

    @SerializedName("message")
    private String message;

    private int httpCode;

    public ApiErrorResponse() {
    }

    public ApiErrorResponse(int httpCode, String message) {
        this.httpCode = httpCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public int getHttpCode() {
        return httpCode;
    }

    void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
