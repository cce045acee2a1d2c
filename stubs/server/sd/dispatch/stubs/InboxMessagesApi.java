package sd.dispatch.stubs;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stub server (stands in for the service's inbox API): the messages the service sent to the
 * driver, one message, marking one viewed, and how many the driver has not viewed.
 */
final class InboxMessagesApi {

    private final State state;

    InboxMessagesApi(State state) {
        this.state = state;
    }

    void register(Router router) {
        // before inbox-messages/{id}, which would take "not-viewed-total" for an id
        router.route("GET", "inbox-messages/not-viewed-total",
                call -> Map.of("total", mine(call).stream().filter(m -> !m.viewed).count()));
        router.route("GET", "inbox-messages", this::mine);
        router.route("GET", "inbox-messages/{id}", this::message);
        router.route("PUT", "inbox-messages/{id}/viewed", call -> {
            message(call).viewed = true;
            return null;
        });
    }

    /** The driver's messages, newest first. */
    private List<State.InboxMessage> mine(Router.Call call) {
        List<State.InboxMessage> mine = new ArrayList<>();
        for (State.InboxMessage message : state.inboxMessages) {
            if (call.driver().identityId.equals(message.driverId)) {
                mine.add(message);
            }
        }
        mine.sort(Comparator.comparing((State.InboxMessage m) -> m.createdAt).reversed());
        return mine;
    }

    /** The driver's message of the path, or 404. */
    private State.InboxMessage message(Router.Call call) {
        for (State.InboxMessage message : mine(call)) {
            if (String.valueOf(message.id).equals(call.param("id"))) {
                return message;
            }
        }
        throw new Router.ApiError(404, "no inbox message " + call.param("id"));
    }
}
