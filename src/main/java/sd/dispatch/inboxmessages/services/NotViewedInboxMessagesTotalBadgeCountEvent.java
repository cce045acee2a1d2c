package sd.dispatch.inboxmessages.services;

/**
 * EventBus event: how many inbox messages the driver has not viewed yet.
 */
public class NotViewedInboxMessagesTotalBadgeCountEvent {

    private final int count;

    public NotViewedInboxMessagesTotalBadgeCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
