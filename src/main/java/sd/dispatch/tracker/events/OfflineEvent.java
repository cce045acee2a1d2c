package sd.dispatch.tracker.events;

/**
 * EventBus event: the driver has gone offline.
 */
public class OfflineEvent {
}
