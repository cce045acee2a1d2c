package sd.dispatch.stubs;

import com.google.gson.JsonElement;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stub server (stands in for the service's support tickets API): the driver's active or closed
 * tickets, and a new ticket, active until support closes it.
 */
final class TicketsApi {

    private final State state;

    TicketsApi(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.route("GET", "tickets", this::list);
        router.route("POST", "tickets", this::create);
    }

    /** ?status=active|closed: the driver's tickets with it, newest first. */
    private Object list(Router.Call call) {
        String status = call.query("status");
        if (!"active".equals(status) && !"closed".equals(status)) {
            throw new Router.ApiError(400, "status must be active or closed");
        }
        List<State.Ticket> tickets = new ArrayList<>();
        for (State.Ticket ticket : state.tickets) {
            if (call.driver().identityId.equals(ticket.driverId) && status.equals(ticket.status)) {
                tickets.add(ticket);
            }
        }
        tickets.sort(Comparator.comparing((State.Ticket t) -> t.createdAt).reversed());
        return tickets;
    }

    /** {"subject", "message", "order_id" (may be null)}: the new ticket. */
    private Object create(Router.Call call) {
        State.Ticket ticket = new State.Ticket();
        ticket.subject = required(call, "subject");
        ticket.message = required(call, "message");
        JsonElement orderId = call.json().get("order_id");
        ticket.orderId = orderId == null || orderId.isJsonNull() ? null : orderId.getAsString();
        ticket.driverId = call.driver().identityId;
        ticket.status = "active";
        ticket.createdAt = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        for (State.Ticket other : state.tickets) {
            ticket.ticketId = Math.max(ticket.ticketId, other.ticketId);
        }
        ticket.ticketId++;
        state.tickets.add(ticket);
        return ticket;
    }

    private static String required(Router.Call call, String name) {
        String value = call.string(name).trim();
        if (value.isEmpty()) {
            throw new Router.ApiError(400, name + " is required");
        }
        return value;
    }
}
