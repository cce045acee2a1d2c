/*
 * Empty event posted on the event bus when the tracker takes the driver offline.
 */
package sd.dispatch.tracker.events;

public class OfflineEvent {
}
