package sd.dispatch.application;

import sd.dispatch.application.utils.PreferenceUtil;

/**
 * Keeps on the device what the driver's dispatches need between screens and restarts.
 */
public class LocalDispatchesManager {

    private final PreferenceUtil preferenceUtil;

    public LocalDispatchesManager(PreferenceUtil preferenceUtil) {
        this.preferenceUtil = preferenceUtil;
    }
}
