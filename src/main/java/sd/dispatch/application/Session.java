/*
 * Wraps preferences as the app's login session: access token, driver profile as JSON, online flag,
 * app config, device push token and two location settings. Trip and picked-dispatch calls are
 * passed straight to the LocalDispatchesManager, which writes to the same preferences, and the
 * locale check is passed to LocaleUtil. logout removes only the token, driver, online flag and app
 * config, so the push token, the location settings and any stored trip data stay.
 */
package sd.dispatch.application;

import com.google.gson.Gson;

import java.util.Date;

import sd.dispatch.application.utils.LocaleUtil;
import sd.dispatch.application.utils.PreferenceUtil;
import sd.dispatch.domain.appconfig.model.AppConfig;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.domain.user.model.Driver;

public class Session {

    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_DRIVER = "driver";
    private static final String KEY_ONLINE_STATUS = "online_status";
    private static final String KEY_APP_CONFIG = "app_config";
    private static final String KEY_DEVICE_GCM_TOKEN = "device_gcm_token";
    private static final String KEY_LOCATION_UPDATE_SOUND = "location_update_sound";
    private static final String KEY_GPS_ONLY_LOCATION_MODE = "gps_only_location_mode";

    /**
     * When built by AppModule this is the same PreferenceUtil the LocalDispatchesManager holds, so
     * both classes write to one store and their key names must not collide.
     */
    private final PreferenceUtil preferenceUtil;
    private final LocaleUtil localeUtil;
    private final LocalDispatchesManager localDispatchesManager;
    private final Gson gson = new Gson();

    public Session(PreferenceUtil preferenceUtil, LocaleUtil localeUtil,
                   LocalDispatchesManager localDispatchesManager) {
        this.preferenceUtil = preferenceUtil;
        this.localeUtil = localeUtil;
        this.localDispatchesManager = localDispatchesManager;
    }

    public String getAccessToken() {
        // Null when logged out or never logged in; the HTTP interceptor in AppModule reads this on
        // every request.
        return preferenceUtil.getString(KEY_ACCESS_TOKEN, null);
    }

    public void saveAccessToken(String accessToken) {
        preferenceUtil.putString(KEY_ACCESS_TOKEN, accessToken);
    }

    public Driver getDriver() {
        String json = preferenceUtil.getString(KEY_DRIVER, null);
        // Null when no driver has been saved; the JSON is parsed anew on each call, so changes to
        // the returned object are not stored until saveDriver.
        return json == null ? null : gson.fromJson(json, Driver.class);
    }

    public void saveDriver(Driver driver) {
        preferenceUtil.putString(KEY_DRIVER, gson.toJson(driver));
    }

    public Boolean getOnlineStatus() {
        // Boxed to Boolean but never null here, since the stored flag defaults to false.
        return preferenceUtil.getBoolean(KEY_ONLINE_STATUS, false);
    }

    public void updateOnlineStatus(boolean online) {
        preferenceUtil.putBoolean(KEY_ONLINE_STATUS, online);
    }

    public AppConfig getAppConfig() {
        String json = preferenceUtil.getString(KEY_APP_CONFIG, null);
        // Falls back to AppConfig.getDefaultConfig when no config has been saved, including right
        // after logout.
        return json == null ? AppConfig.getDefaultConfig() : gson.fromJson(json, AppConfig.class);
    }

    public void saveAppConfig(AppConfig appConfig) {
        preferenceUtil.putString(KEY_APP_CONFIG, gson.toJson(appConfig));
    }

    public String getDeviceGcmToken() {
        return preferenceUtil.getString(KEY_DEVICE_GCM_TOKEN, null);
    }

    public void saveDeviceGcmToken(String token) {
        preferenceUtil.putString(KEY_DEVICE_GCM_TOKEN, token);
    }

    public boolean isLocationUpdateSoundEnabled() {
        return preferenceUtil.getBoolean(KEY_LOCATION_UPDATE_SOUND, false);
    }

    public void setLocationUpdateSoundEnable(boolean enabled) {
        preferenceUtil.putBoolean(KEY_LOCATION_UPDATE_SOUND, enabled);
    }

    public boolean getLocationModeIsGpsOnly() {
        return preferenceUtil.getBoolean(KEY_GPS_ONLY_LOCATION_MODE, false);
    }

    public void setGpsOnlyLocationMode(boolean gpsOnly) {
        preferenceUtil.putBoolean(KEY_GPS_ONLY_LOCATION_MODE, gpsOnly);
    }

    /**
     * Trip and picked-dispatch state lives in LocalDispatchesManager; these methods only forward
     * to it.
     */
    public void setCurrentPickedDispatch(Dispatch dispatch) {
        localDispatchesManager.setCurrentPickedDispatch(dispatch);
    }

    public Dispatch getCurrentPickedDispatch() {
        return localDispatchesManager.getCurrentPickedDispatch();
    }

    public void setTripStartTime(String dispatchId, Date startTime) {
        localDispatchesManager.setTripStartTime(dispatchId, startTime);
    }

    /**
     * Seconds since setTripStartTime for this dispatch, or 0 when none was recorded.
     */
    public long getDispatchDuration(String dispatchId) {
        return localDispatchesManager.getDispatchDuration(dispatchId);
    }

    public Double getDispatchDistance(String dispatchId) {
        return localDispatchesManager.getDispatchDistance(dispatchId);
    }

    public float getDriverSpeed() {
        return localDispatchesManager.getDriverSpeed();
    }

    public void addDispatchDistance(String dispatchId, double km) {
        localDispatchesManager.addDispatchDistance(dispatchId, km);
    }

    public void setDriverSpeed(float speed) {
        localDispatchesManager.setDriverSpeed(speed);
    }

    public void clearDispatch(String dispatchId) {
        localDispatchesManager.clearDispatch(dispatchId);
    }

    public boolean isArabicLocale() {
        return localeUtil.isArabic();
    }

    public void logout() {
        // Clears account data only; the push token, location sound and GPS mode settings and
        // per-dispatch trip keys survive, so a clearDispatch call is needed to drop trip data.
        preferenceUtil.remove(KEY_ACCESS_TOKEN, KEY_DRIVER, KEY_ONLINE_STATUS, KEY_APP_CONFIG);
    }
}
