/*
 * Declares the chat calls: paged message reads for a channel, where limit, before and after become
 * query parameters; the channel's unread messages; and a PUT that marks one message as received
 * and returns it.
 */
package sd.dispatch.data.chat;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;
import sd.dispatch.domain.chat.models.Message;

public interface ChatRetrofitService {

    @GET("channels/{channelId}/messages")
    Observable<List<Message>> getMessages(@Path("channelId") String channelId, @Query("limit") int limit,
                                          @Query("before") String beforeMessageId, @Query("after") String afterMessageId);

    @GET("channels/{channelId}/messages/unread")
    Observable<List<Message>> getUnreadMessages(@Path("channelId") String channelId);

    @PUT("messages/{messageId}/received")
    Observable<Message> messageReceived(@Path("messageId") String messageId);
}
