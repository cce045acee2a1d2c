/*
 * Gson-mapped driver profile with identity, contact, rating, status flags, auto-dispatch range and
 * vehicle data; Serializable, so it can travel in Bundles or Intents.
 */
package sd.dispatch.domain.user.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Driver implements Serializable {

    @SerializedName("identity_id")
    private String identityId;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("mobile_number")
    private String mobileNumber;

    @SerializedName("profile_image")
    private String profileImage;

    /**
     * Boxed, so it stays null when avg_rating is absent from the JSON.
     */
    @SerializedName("avg_rating")
    private Double avgRating;

    /**
     * Primitive, so an absent payment_block reads as false.
     */
    @SerializedName("payment_block")
    private boolean paymentBlock;

    @SerializedName("online")
    private boolean online;

    /**
     * Boxed Booleans: a missing active or available key leaves null, and unboxing isActive or
     * isAvailable into a boolean would then throw NullPointerException.
     */
    @SerializedName("active")
    private Boolean active;

    @SerializedName("available")
    private Boolean available;

    /**
     * Primitive int, so a missing key reads as 0.
     */
    @SerializedName("auto_dispatch_range")
    private int autoDispatchRange;

    @SerializedName("car_plate")
    private String carPlate;

    @SerializedName("driver_licence")
    private String driverLicence;

    public String getIdentityId() {
        return identityId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public Double getAvgRating() {
        return avgRating;
    }

    public boolean isPaymentBlock() {
        return paymentBlock;
    }

    /**
     * Returns the primitive online flag, which defaults to false when the key is absent.
     */
    public boolean getOnline() {
        return online;
    }

    public Boolean isActive() {
        return active;
    }

    public Boolean isAvailable() {
        return available;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getDriverLicence() {
        return driverLicence;
    }

    public int getAutoDispatchRange() {
        return autoDispatchRange;
    }

    /**
     * The only mutator in this class; every other field is set solely by deserialization.
     */
    public void setAutoDispatchRange(int autoDispatchRange) {
        this.autoDispatchRange = autoDispatchRange;
    }
}
