/*
 * Fetches the ticket list from the repository, passing along the status string held in the
 * request, and returns that Observable unchanged.
 */
package sd.dispatch.domain.tickets;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.tickets.model.Ticket;

public class GetTicketsUseCase {

    private final TicketsRepository ticketsRepository;

    public GetTicketsUseCase(TicketsRepository ticketsRepository) {
        this.ticketsRepository = ticketsRepository;
    }

    public Observable<List<Ticket>> execute(Request request) {
        return ticketsRepository.getTickets(request);
    }

    public static class Request {
        /**
         * Ticket defines ACTIVE and CLOSED status strings, but this field is not checked against
         * them.
         */
        private final String status;

        public Request(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }
}
