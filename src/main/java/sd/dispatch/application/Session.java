package sd.dispatch.application;

import com.google.gson.Gson;

import java.util.Date;

import sd.dispatch.application.utils.LocaleUtil;
import sd.dispatch.application.utils.PreferenceUtil;
import sd.dispatch.domain.appconfig.model.AppConfig;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.domain.user.model.Driver;

/**
 * The logged-in driver's session: access token, driver, online status, the API's app config and
 * the driver's settings, all kept in the preferences so they survive restarts.
 */
public class Session {

    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_DRIVER = "driver";
    private static final String KEY_ONLINE_STATUS = "online_status";
    private static final String KEY_APP_CONFIG = "app_config";
    private static final String KEY_DEVICE_GCM_TOKEN = "device_gcm_token";
    private static final String KEY_LOCATION_UPDATE_SOUND = "location_update_sound";
    private static final String KEY_GPS_ONLY_LOCATION_MODE = "gps_only_location_mode";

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
        return preferenceUtil.getString(KEY_ACCESS_TOKEN, null);
    }

    public void saveAccessToken(String accessToken) {
        preferenceUtil.putString(KEY_ACCESS_TOKEN, accessToken);
    }

    public Driver getDriver() {
        String json = preferenceUtil.getString(KEY_DRIVER, null);
        return json == null ? null : gson.fromJson(json, Driver.class);
    }

    public void saveDriver(Driver driver) {
        preferenceUtil.putString(KEY_DRIVER, gson.toJson(driver));
    }

    public Boolean getOnlineStatus() {
        return preferenceUtil.getBoolean(KEY_ONLINE_STATUS, false);
    }

    public void updateOnlineStatus(boolean online) {
        preferenceUtil.putBoolean(KEY_ONLINE_STATUS, online);
    }

    /**
     * The API's config as last fetched, or the default config before the first fetch.
     */
    public AppConfig getAppConfig() {
        String json = preferenceUtil.getString(KEY_APP_CONFIG, null);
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

    /** The dispatch being carried out, from its pick-up on. */
    public void setCurrentPickedDispatch(Dispatch dispatch) {
        localDispatchesManager.setCurrentPickedDispatch(dispatch);
    }

    /** The dispatch being carried out, or null. */
    public Dispatch getCurrentPickedDispatch() {
        return localDispatchesManager.getCurrentPickedDispatch();
    }

    public void setTripStartTime(String dispatchId, Date startTime) {
        localDispatchesManager.setTripStartTime(dispatchId, startTime);
    }

    /** Seconds since the dispatch's trip started (0 before). */
    public long getDispatchDuration(String dispatchId) {
        return localDispatchesManager.getDispatchDuration(dispatchId);
    }

    /** The km driven on the dispatch's trip so far, or null. */
    public Double getDispatchDistance(String dispatchId) {
        return localDispatchesManager.getDispatchDistance(dispatchId);
    }

    /** The driver's last speed in km/h. */
    public float getDriverSpeed() {
        return localDispatchesManager.getDriverSpeed();
    }

    /** Adds the km the tracker measured to the distance of the dispatch's trip. */
    public void addDispatchDistance(String dispatchId, double km) {
        localDispatchesManager.addDispatchDistance(dispatchId, km);
    }

    /** The driver's last speed in km/h, as the tracker measured it. */
    public void setDriverSpeed(float speed) {
        localDispatchesManager.setDriverSpeed(speed);
    }

    /** Forgets the dispatch's trip data. */
    public void clearDispatch(String dispatchId) {
        localDispatchesManager.clearDispatch(dispatchId);
    }

    public boolean isArabicLocale() {
        return localeUtil.isArabic();
    }

    /**
     * Forgets the driver: token, driver, online status and app config. The device's settings and
     * notification token stay.
     */
    public void logout() {
        preferenceUtil.remove(KEY_ACCESS_TOKEN, KEY_DRIVER, KEY_ONLINE_STATUS, KEY_APP_CONFIG);
    }
}
