/*
 * Sends a new support ticket's subject, message and order id to the repository unchanged and
 * returns the Observable of the created Ticket. No field is validated, so empty or null values
 * pass through as given.
 */
package sd.dispatch.domain.tickets;

import rx.Observable;
import sd.dispatch.domain.tickets.model.Ticket;

public class CreateTicketUseCase {

    private final TicketsRepository ticketsRepository;

    public CreateTicketUseCase(TicketsRepository ticketsRepository) {
        this.ticketsRepository = ticketsRepository;
    }

    public Observable<Ticket> execute(Request request) {
        return ticketsRepository.createTicket(request);
    }

    /**
     * Immutable inputs; orderId is a String, matching the type of Ticket's orderId field.
     */
    public static class Request {
        private final String subject;
        private final String message;
        private final String orderId;

        public Request(String subject, String message, String orderId) {
            this.subject = subject;
            this.message = message;
            this.orderId = orderId;
        }

        public String getSubject() {
            return subject;
        }

        public String getMessage() {
            return message;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
