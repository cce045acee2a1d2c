/*
 * Realm row for one recorded location of a dispatch: the dispatch id as a string, coordinates,
 * speed and a recorded timestamp, plus a completed flag that DispatchLocationDbImpl sets per
 * dispatch. No primary key is declared, so nothing stops identical rows.
 */
package sd.dispatch.data.dispatchlocation;

import io.realm.RealmObject;

public class DispatchLocationEntity extends RealmObject {

    private String dispatchId;

    private double latitude;

    private double longitude;

    private float speed;

    private long recordedAt;

    /**
     * New rows start with false. The names dispatchId and completed appear as strings in queries,
     * so renaming these fields breaks those lookups.
     */
    private Boolean completed = false;

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public long getRecordedAt() {
        return recordedAt;
    }

    public void setRecordedAt(long recordedAt) {
        this.recordedAt = recordedAt;
    }

    public Boolean getCompleted() {
        return completed;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }
}
