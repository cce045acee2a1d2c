package sd.dispatch.tracker;

/**
 * EventBus event: the device's GPS has been turned off.
 */
public class OnGPSLocationOff {
}
