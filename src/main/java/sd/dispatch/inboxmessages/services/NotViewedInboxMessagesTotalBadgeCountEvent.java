/*
 * Immutable event carrying the not-viewed inbox message count, which the total service posts on
 * EventBus.
 */
package sd.dispatch.inboxmessages.services;

public class NotViewedInboxMessagesTotalBadgeCountEvent {

    private final int count;

    public NotViewedInboxMessagesTotalBadgeCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
