/*
 * Keeps per-dispatch trip state in preferences as strings: the picked dispatch as Gson JSON, a
 * trip start time and a running distance keyed by dispatch id, and one shared driver speed. Values
 * are read back and parsed on every call, so nothing is cached in memory, and clearDispatch is the
 * only method here that removes keys.
 */
package sd.dispatch.application;

import com.google.gson.Gson;

import java.util.Date;

import sd.dispatch.application.utils.PreferenceUtil;
import sd.dispatch.domain.dispatch.model.Dispatch;

public class LocalDispatchesManager {

    private static final String KEY_CURRENT_PICKED_DISPATCH = "current_picked_dispatch";
    /**
     * These two are prefixes: the dispatch id is appended, so each dispatch has its own start time
     * and distance entry.
     */
    private static final String KEY_TRIP_START_TIME = "trip_start_time_";
    private static final String KEY_TRIP_DISTANCE = "trip_distance_";
    private static final String KEY_DRIVER_SPEED = "driver_speed";

    private final PreferenceUtil preferenceUtil;
    private final Gson gson = new Gson();

    public LocalDispatchesManager(PreferenceUtil preferenceUtil) {
        this.preferenceUtil = preferenceUtil;
    }

    public void setCurrentPickedDispatch(Dispatch dispatch) {
        preferenceUtil.putString(KEY_CURRENT_PICKED_DISPATCH, gson.toJson(dispatch));
    }

    public Dispatch getCurrentPickedDispatch() {
        String json = preferenceUtil.getString(KEY_CURRENT_PICKED_DISPATCH, null);
        return json == null ? null : gson.fromJson(json, Dispatch.class);
    }

    public void setTripStartTime(String dispatchId, Date startTime) {
        preferenceUtil.putString(KEY_TRIP_START_TIME + dispatchId, String.valueOf(startTime.getTime()));
    }

    public long getDispatchDuration(String dispatchId) {
        String startTime = preferenceUtil.getString(KEY_TRIP_START_TIME + dispatchId, null);
        // Elapsed whole seconds since the stored start, or 0 if none was set; a start stored as
        // 1000000 ms read at 1090500 ms gives 90.
        return startTime == null ? 0 : (System.currentTimeMillis() - Long.parseLong(startTime)) / 1000;
    }

    public Double getDispatchDistance(String dispatchId) {
        String distance = preferenceUtil.getString(KEY_TRIP_DISTANCE + dispatchId, null);
        // Null, not 0, when no distance has been added yet.
        return distance == null ? null : Double.valueOf(distance);
    }

    public float getDriverSpeed() {
        return Float.parseFloat(preferenceUtil.getString(KEY_DRIVER_SPEED, "0"));
    }

    public void addDispatchDistance(String dispatchId, double km) {
        Double distance = getDispatchDistance(dispatchId);
        // Adds to the running total, treating a missing total as 0: 1.5 km stored plus 0.25 gives
        // 1.75.
        preferenceUtil.putString(KEY_TRIP_DISTANCE + dispatchId, String.valueOf((distance == null ? 0 : distance) + km));
    }

    public void setDriverSpeed(float speed) {
        preferenceUtil.putString(KEY_DRIVER_SPEED, String.valueOf(speed));
    }

    public void clearDispatch(String dispatchId) {
        preferenceUtil.remove(KEY_TRIP_START_TIME + dispatchId, KEY_TRIP_DISTANCE + dispatchId);
        Dispatch current = getCurrentPickedDispatch();
        // The picked dispatch is dropped only when it is the one being cleared; dispatchId must be
        // non-null here.
        if (current != null && dispatchId.equals(current.getDispatchId())) {
            preferenceUtil.remove(KEY_CURRENT_PICKED_DISPATCH);
        }
    }
}
