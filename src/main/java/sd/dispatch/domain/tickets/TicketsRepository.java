/*
 * Contract behind the two ticket use cases: list tickets for a status and create one ticket.
 */
package sd.dispatch.domain.tickets;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.tickets.model.Ticket;

public interface TicketsRepository {

    Observable<List<Ticket>> getTickets(GetTicketsUseCase.Request request);

    Observable<Ticket> createTicket(CreateTicketUseCase.Request request);
}
