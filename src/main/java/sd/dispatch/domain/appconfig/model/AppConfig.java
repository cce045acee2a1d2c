/*
 * Configuration values that Gson reads from JSON using the serialized names, with getDefaultConfig
 * giving a fixed set of fallback values.
 */
package sd.dispatch.domain.appconfig.model;

import com.google.gson.annotations.SerializedName;

public class AppConfig {

    @SerializedName("force_upload_profile_pic")
    private boolean forceUploadProfilePic;

    @SerializedName("support_mobile_number")
    private String supportMobileNumber;

    /**
     * Distance in meters, as the JSON key states.
     */
    @SerializedName("action_min_radius_meter")
    private int actionMinRadiusMeter;

    @SerializedName("radius_validation_enabled")
    private boolean radiusValidationEnabled;

    @SerializedName("latest_version_code")
    private int latestVersionCode;

    /**
     * The no-argument constructor lets Gson create an instance before filling its fields from
     * JSON.
     */
    public AppConfig() {
    }

    public AppConfig(boolean forceUploadProfilePic, String supportMobileNumber,
                     int actionMinRadiusMeter, boolean radiusValidationEnabled, int latestVersionCode) {
        this.forceUploadProfilePic = forceUploadProfilePic;
        this.supportMobileNumber = supportMobileNumber;
        this.actionMinRadiusMeter = actionMinRadiusMeter;
        this.radiusValidationEnabled = radiusValidationEnabled;
        this.latestVersionCode = latestVersionCode;
    }

    /**
     * Defaults: profile picture upload not forced, empty support number, 100 m minimum action
     * radius, radius validation on, latest version code 0.
     */
    public static AppConfig getDefaultConfig() {
        return new AppConfig(false, "", 100, true, 0);
    }

    public boolean getForceUploadProfilePic() {
        return forceUploadProfilePic;
    }

    public String getSupportMobileNumber() {
        return supportMobileNumber;
    }

    public int getActionMinRadiusMeter() {
        return actionMinRadiusMeter;
    }

    public boolean getRadiusValidationEnabled() {
        return radiusValidationEnabled;
    }

    public int getLatestVersionCode() {
        return latestVersionCode;
    }
}
