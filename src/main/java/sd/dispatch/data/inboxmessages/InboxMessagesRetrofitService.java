/*
 * Retrofit endpoints for the inbox: the unread total as a JSON map, the message list, one message
 * by id, and a PUT marking a message viewed whose response body is discarded as Void.
 */
package sd.dispatch.data.inboxmessages;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import rx.Observable;
import sd.dispatch.domain.inboxmessages.model.InboxMessage;

public interface InboxMessagesRetrofitService {

    @GET("inbox-messages/not-viewed-total")
    Observable<Map<String, Integer>> getNotViewedTotal();

    @GET("inbox-messages")
    Observable<List<InboxMessage>> getInboxMessages();

    @GET("inbox-messages/{id}")
    Observable<InboxMessage> getInboxMessage(@Path("id") int id);

    @PUT("inbox-messages/{id}/viewed")
    Observable<Void> markViewed(@Path("id") int id);
}
