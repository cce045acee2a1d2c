/*
 * Screen contract the tickets presenter renders into: the list, a connection error, or a message.
 */
package sd.dispatch.tickets.ticketslist;

import java.util.List;

import sd.dispatch.domain.tickets.model.Ticket;

public interface TicketsView {

    void showTickets(List<Ticket> tickets);

    void showConnectionError();

    void showErrorMessage(String message);
}
