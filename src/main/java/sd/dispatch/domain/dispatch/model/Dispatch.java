/*
 * Holds one dispatch as exchanged in JSON through Gson, with most fields mapped to snake_case keys
 * by @SerializedName. A few fields carry no annotation and are set through the long constructor or
 * setters. Status and dispatch type are kept as raw integers and turned into enums on read through
 * static lookup maps, so unknown codes come back as null. getFoodOrder parses the embedded
 * reference data only for food references. goToNextStatus steps a dispatch along the
 * accepted-to-completed sequence.
 */
package sd.dispatch.domain.dispatch.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sd.dispatch.domain.cartypes.model.CarType;
import sd.dispatch.domain.pendingdispatch.model.ShortPoint;

/**
 * Java serialization of a Dispatch also serializes its non-null nested objects and lists, so those
 * element types must be Serializable for writing to succeed.
 */
public class Dispatch implements Serializable {

    @SerializedName("dispatch_id")
    String dispatchId;

    @SerializedName("pick_up_latitude")
    Double pickUpLatitude;

    @SerializedName("pick_up_longitude")
    Double pickUpLongitude;

    @SerializedName("drop_off_latitude")
    Double dropOffLatitude;

    @SerializedName("drop_off_longitude")
    Double dropOffLongitude;

    @SerializedName("distance_km")
    Double distanceKm;

    /**
     * Read from the total_price key; getPrice and setPrice use this field, so the JSON name and
     * the Java name differ.
     */
    @SerializedName("total_price")
    BigDecimal price;

    @SerializedName("order_id")
    String orderId;

    @SerializedName("role_id")
    Integer roleId;

    @SerializedName("created_at")
    String createdAt;

    @SerializedName("updated_at")
    String updatedAt;

    /**
     * Raw status code. getStatus converts it, and setStatus writes back the enum's number, e.g.
     * Status.Arrived stores 5.
     */
    @SerializedName("status_id")
    Integer statusId;

    @SerializedName("from_address")
    String fromAddress;

    @SerializedName("to_address")
    String toAddress;

    @SerializedName("price_km")
    BigDecimal priceKM;

    @SerializedName("peak_rate")
    Double peakRate;

    @SerializedName("estimated_duration")
    Integer estimatedDuration;

    @SerializedName("car_type_id")
    Integer carTypeId;

    @SerializedName("car_type")
    CarType carType;

    @SerializedName("paid_cash")
    BigDecimal paidCash;

    @SerializedName("paid_balance")
    BigDecimal paidBalance;

    @SerializedName("route_ref")
    String routeRef;

    @SerializedName("driver_note")
    String driverNote;

    @SerializedName("client_name")
    String clientName;

    @SerializedName("client_mobile")
    String clientMobile;

    @SerializedName("reference_type")
    Integer referenceType;

    @SerializedName("reference_data")
    String referenceData;

    @SerializedName("static_map_file_id")
    String staticMapFileId;

    Long counter;

    /**
     * These five private fields have no JSON annotation and are filled by the long constructor or
     * the setters below. The driver position is set through two separate calls, one for latitude
     * and one for longitude.
     */
    private Double distanceToClient;

    private String routeRefToClient;

    private Long expirationDate;

    private Double driverLatitude;

    private Double driverLongitude;

    @SerializedName("dispatch_points")
    List<DispatchPoint> dispatchPoints;

    @SerializedName("current_dispatch_point_id")
    String currentDispatchPointId;

    @SerializedName("next_dispatch_point_id")
    String nextDispatchPointId;

    @SerializedName("scheduled_start_date")
    String scheduledStartDate;

    @SerializedName("dispatch_point_orders")
    List<DispatchPointOrder> dispatchPointOrders;

    @SerializedName("dispatch_type")
    Integer dispatchType;

    @SerializedName("dispatch_schema_version")
    Integer dispatchSchemaVersion;

    @SerializedName("short_points")
    List<ShortPoint> shortPoints;

    /**
     * Primitive, so it reads false whenever the JSON omits viewed or the no-arg constructor is
     * used.
     */
    @SerializedName("viewed")
    boolean viewed;

    @SerializedName("delivery_price")
    BigDecimal deliveryPrice;

    @SerializedName("order_price")
    BigDecimal orderPrice;

    @SerializedName("channel_id")
    String channelId;

    /**
     * Leaves every field at its default, null for objects and false for viewed; Gson can fill the
     * fields after creating the object this way.
     */
    public Dispatch() {

    }

    /**
     * Sets only the listed fields. orderId, statusId, carType, payments, dispatch points, dispatch
     * type, priceKM, deliveryPrice and orderPrice stay null. schemaVersion is an int boxed into
     * dispatchSchemaVersion, so that field is never null for objects built here.
     */
    public Dispatch(String dispatchId,
                    Double pickUpLatitude,
                    Double pickUpLongitude,
                    Double dropOffLatitude,
                    Double dropOffLongitude,
                    Double distanceKm,
                    BigDecimal price,
                    String fromAddress,
                    String toAddress,
                    Integer estimatedDuration,
                    Integer carTypeId,
                    String driverNote,
                    Integer referenceType,
                    String referenceData,
                    String staticMapFileId,
                    Long counter,
                    Double distanceToClient,
                    String routeRefToClient,
                    Double driverLatitude,
                    Double driverLongitude,
                    Long expirationDate,
                    Double peakRate,
                    int schemaVersion,
                    List<ShortPoint> shortPoints,
                    boolean isViewed, String channelId) {

        this.dispatchId = dispatchId;
        this.pickUpLatitude = pickUpLatitude;
        this.pickUpLongitude = pickUpLongitude;
        this.dropOffLatitude = dropOffLatitude;
        this.dropOffLongitude = dropOffLongitude;
        this.distanceKm = distanceKm;
        this.price = price;
        this.fromAddress = fromAddress;
        this.toAddress = toAddress;
        this.estimatedDuration = estimatedDuration;
        this.carTypeId = carTypeId;
        this.driverNote = driverNote;
        this.referenceType = referenceType;
        this.referenceData = referenceData;
        this.staticMapFileId = staticMapFileId;
        this.counter = counter;
        this.distanceToClient = distanceToClient;
        this.routeRefToClient = routeRefToClient;
        this.expirationDate = expirationDate;
        this.driverLatitude = driverLatitude;
        this.driverLongitude = driverLongitude;
        this.peakRate = peakRate;
        this.dispatchSchemaVersion = schemaVersion;
        this.shortPoints = shortPoints;
        this.viewed = isViewed;
        this.channelId = channelId;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public Double getPickUpLatitude() {
        return pickUpLatitude;
    }

    public Double getPickUpLongitude() {
        return pickUpLongitude;
    }

    public Double getDropOffLatitude() {
        return dropOffLatitude;
    }

    public Double getDropOffLongitude() {
        return dropOffLongitude;
    }

    public Double getDistanceKm() {
        return distanceKm;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getOrderId() {
        return orderId;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getStatusId() {
        return statusId;
    }

    /**
     * Looks statusId up in the Status map: 2 gives Accepted, while null or an unlisted code such
     * as 8 gives null.
     */
    public Status getStatus() {
        return Status.fromValue(getStatusId());
    }

    /**
     * Stores the enum's number; passing a null status throws NullPointerException on getValue.
     */
    public void setStatus(Status status) {
        this.statusId = status.getValue();
    }

    /**
     * Advances Accepted (2) to Arrived (5), Arrived to Picked (6) and Picked to Completed (7); any
     * other known status is left unchanged. If getStatus returns null, switching on that null
     * throws NullPointerException.
     */
    public void goToNextStatus() {
        switch (getStatus()) {
            case Accepted:
                setStatus(Status.Arrived);
                break;
            case Arrived:
                setStatus(Status.Picked);
                break;
            case Picked:
                setStatus(Status.Completed);
                break;
        }
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientMobile() {
        return clientMobile;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public String getToAddress() {
        return toAddress;
    }

    public BigDecimal getPriceKM() {
        return priceKM;
    }

    public Double getPeakRate() {
        return peakRate;
    }

    public Integer getEstimatedDuration() {
        return estimatedDuration;
    }

    public Integer getCarTypeId() {
        return carTypeId;
    }

    public BigDecimal getPaidCash() {
        return paidCash;
    }

    public BigDecimal getPaidBalance() {
        return paidBalance;
    }

    public String getRouteRef() {
        return routeRef;
    }

    public String getDriverNote() {
        return driverNote;
    }

    public Integer getReferenceType() {
        return referenceType;
    }

    /**
     * Parses referenceData as a FoodOrder only when referenceType equals FOOD_REFERENCE_TYPE (2).
     * Otherwise, or when referenceType is null, returns null.
     * Malformed JSON makes Gson throw. A new Gson is built on every call, so each call returns a
     * fresh object.
     */
    public FoodOrder getFoodOrder() {

        // FOOD_REFERENCE_TYPE is an int boxed to Integer for equals, so a referenceType of 2
        // matches by value. A null referenceData also leads to the null return.
        if (referenceType != null && referenceType.equals(FOOD_REFERENCE_TYPE) && referenceData != null) {
            Gson gson = new GsonBuilder()
                    .create();

            return gson.fromJson(referenceData, FoodOrder.class);
        }

        return null;
    }

    /**
     * Maps dispatchType through the DispatchType table: 0 gives FIXED, 1 gives OPEN, and null or
     * any other value gives null.
     */
    public DispatchType getDispatchType() {

        return DispatchType.fromValue(dispatchType);
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setPaidCash(BigDecimal paid_cash) {
        this.paidCash = paid_cash;
    }

    public void setPaidBalance(BigDecimal paid_balance) {
        this.paidBalance = paid_balance;
    }

    public void setCounter(Long counter) {
        this.counter = counter;
    }

    public Long getCounter() {
        return counter;
    }

    /**
     * Within this class only FOOD_REFERENCE_TYPE is read, by getFoodOrder, which sees its value at
     * call time.
     */
    public static int TAXI_REFERENCE_TYPE = 1;
    public static int FOOD_REFERENCE_TYPE = 2;
    public static int LEMON_SHARE_CAR_TYPE_ID = 11;
    public static int DISPATCH_SCHEMA_V1 = 1;
    public static int DISPATCH_SCHEMA_V2 = 2;

    /**
     * Codes are not contiguous: 8 has no constant, so fromValue(8) returns null.
     */
    public enum Status {

        Pending(1),
        Accepted(2),
        Timed_out(3),
        Canceled(4),

        Arrived(5),
        Picked(6),
        Completed(7),
        Canceled_by_client(9),
        Canceled_by_driver(10),
        Canceled_by_support(11),

        Ongoing(12);

        private final int value;

        /**
         * Filled once when the enum class initializes, after all constants exist; the codes are
         * distinct, so no entry overwrites another.
         */
        private static final Map<Integer, Status> valueMap = new HashMap<>();

        static {
            for (Status status : Status.values()) {
                valueMap.put(status.value, status);
            }
        }

        Status(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * HashMap.get accepts a null key, so a null code returns null instead of throwing.
         */
        public static Status fromValue(Integer value) {
            return valueMap.get(value);
        }
    }

    /**
     * Same lookup scheme as Status, with codes 0 and 1.
     */
    public enum DispatchType {
        FIXED(0),
        OPEN(1);

        private final int value;

        private static final Map<Integer, DispatchType> valueMap = new HashMap<>();

        static {
            for (DispatchType dispatchType : DispatchType.values()) {
                valueMap.put(dispatchType.value, dispatchType);
            }
        }

        DispatchType(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }

        public static DispatchType fromValue(Integer value) {
            return valueMap.get(value);
        }
    }

    public String getStaticMapFileId() {
        return staticMapFileId;
    }

    public Double getDistanceToClient() {
        return distanceToClient;
    }

    public void setDistanceToClient(Double distanceToClient) {
        this.distanceToClient = distanceToClient;
    }

    public void setRouteRefToClient(String routeRefToClient) {
        this.routeRefToClient = routeRefToClient;
    }

    public String getRouteRefToClient() {
        return routeRefToClient;
    }

    public Long getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Long expirationDate) {
        this.expirationDate = expirationDate;
    }

    public Double getDriverLatitude() {
        return driverLatitude;
    }

    public Double getDriverLongitude() {
        return driverLongitude;
    }

    public void setDriverLatitude(Double driverLatitude) {
        this.driverLatitude = driverLatitude;
    }

    public void setDriverLongitude(Double driverLongitude) {
        this.driverLongitude = driverLongitude;
    }

    public Integer getDispatchSchemaVersion() {
        return dispatchSchemaVersion;
    }

    public String getCurrentDispatchPointId() {
        return currentDispatchPointId;
    }

    public String getNextDispatchPointId() {
        return nextDispatchPointId;
    }

    public String getScheduledStartDate() {
        return scheduledStartDate;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this dispatch. It is
     * null when the JSON had no dispatch_points or when either constructor built the object.
     */
    public List<DispatchPoint> getDispatchPoints() {
        return dispatchPoints;
    }

    public List<DispatchPointOrder> getDispatchPointOrders() {
        return dispatchPointOrders;
    }

    public String getReferenceData() {
        return referenceData;
    }

    /**
     * Returns the list passed to the constructor or read from short_points, without copying it.
     */
    public List<ShortPoint> getShortPoints() {
        return shortPoints;
    }

    public boolean isViewed() {
        return viewed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    /**
     * Only JSON reading sets deliveryPrice and orderPrice; no constructor argument or setter
     * touches them.
     */
    public BigDecimal getDeliveryPrice() {
        return deliveryPrice;
    }

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Holds the nested car_type object, separate from carTypeId; setting one does not update the
     * other.
     */
    public CarType getCarType() {
        return carType;
    }

    public void setCarType(CarType carType) {
        this.carType = carType;
    }
}
