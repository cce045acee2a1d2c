/*
 * Empty event posted on the event bus when the GPS provider is disabled.
 */
package sd.dispatch.tracker;

public class OnGPSLocationOff {
}
