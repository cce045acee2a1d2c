/*
 * Gson-mapped login result holding the access token and the logged-in Driver.
 */
package sd.dispatch.domain.user.model;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("driver")
    private Driver driver;

    public String getAccessToken() {
        return accessToken;
    }

    public Driver getDriver() {
        return driver;
    }
}
