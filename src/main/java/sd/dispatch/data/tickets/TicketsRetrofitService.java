/*
 * Retrofit endpoints for tickets: GET the list with a status query that is dropped when null, and
 * POST a JSON map to create one, returning the created Ticket.
 */
package sd.dispatch.data.tickets;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;
import sd.dispatch.domain.tickets.model.Ticket;

public interface TicketsRetrofitService {

    @GET("tickets")
    Observable<List<Ticket>> getTickets(@Query("status") String status);

    @POST("tickets")
    Observable<Ticket> createTicket(@Body Map<String, Object> body);
}
