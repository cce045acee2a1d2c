/*
 * Implements the tickets repository over Retrofit. It lists tickets filtered by the request's
 * status and creates a ticket from subject, message and order id. Each call passes through an
 * ApiErrorHandler built from the injected converter.
 */
package sd.dispatch.data.tickets;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import rx.Observable;
import sd.dispatch.data.commons.ApiErrorHandler;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.domain.tickets.CreateTicketUseCase;
import sd.dispatch.domain.tickets.GetTicketsUseCase;
import sd.dispatch.domain.tickets.TicketsRepository;
import sd.dispatch.domain.tickets.model.Ticket;

public class TicketsApiImpl implements TicketsRepository {

    private final TicketsRetrofitService service;
    private final ApiErrorHandler errorHandler;

    public TicketsApiImpl(TicketsRetrofitService service, Converter<ResponseBody, ApiErrorResponse> converter) {
        this.service = service;
        this.errorHandler = new ApiErrorHandler(converter);
    }

    @Override
    public Observable<List<Ticket>> getTickets(GetTicketsUseCase.Request request) {
        // The status becomes the status query parameter; Retrofit leaves out a query parameter
        // whose value is null, so a null status sends no filter.
        return errorHandler.handle(service.getTickets(request.getStatus()));
    }

    @Override
    public Observable<Ticket> createTicket(CreateTicketUseCase.Request request) {
        Map<String, Object> body = new HashMap<>();
        body.put("subject", request.getSubject());
        body.put("message", request.getMessage());
        body.put("order_id", request.getOrderId());
        return errorHandler.handle(service.createTicket(body));
    }
}
