package sd.dispatch.domain.tickets;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.tickets.model.Ticket;

/**
 * The driver's support tickets.
 */
public interface TicketsRepository {

    /**
     * The driver's tickets of the request's status, newest first.
     */
    Observable<List<Ticket>> getTickets(GetTicketsUseCase.Request request);

    Observable<Ticket> createTicket(CreateTicketUseCase.Request request);
}
