/*
 * Turns chat socket traffic into typed RxJava streams over a SocketManager. The incoming events
 * new_message, message_sent, message_received and message_viewed are each decoded by Gson into a
 * Message. Sends and receipt acknowledgements go through SocketManager.request, whose reply either
 * becomes a Message or is dropped.
 */
package sd.dispatch.chat

import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.json.JSONObject
import sd.dispatch.domain.chat.models.Message

class MessagingSocket(val socketManager: SocketManager) {

    private val gson = Gson()

    fun onNewMessage(): Observable<Message> = messages("new_message")

    fun onMessageSent(): Observable<Message> = messages("message_sent")

    fun onMessageReceived(): Observable<Message> = messages("message_received")

    fun onMessageViewed(): Observable<Message> = messages("message_viewed")

    fun sendMessage(channelId: String, messageTypeId: Int, message: String): Single<Message> =
            send(channelId, messageTypeId, message)

    fun sendMessage(channelId: String, messageTypeId: Int, message: JSONObject): Single<Message> =
            send(channelId, messageTypeId, message)

    fun messageReceived(messageId: String?): Completable = acknowledge("received", messageId)

    fun messageViewed(messageId: String?): Completable = acknowledge("viewed", messageId)

    /**
     * Builds data with channel_id, message_type_id and message. A String message is nested as a
     * JSON string and a JSONObject as a nested object, and the reply payload is decoded as the
     * sent Message.
     */
    private fun send(channelId: String, messageTypeId: Int, message: Any): Single<Message> =
            socketManager.request("send", JSONObject()
                    .put("channel_id", channelId)
                    .put("message_type_id", messageTypeId)
                    .put("message", message))
                    .map { gson.fromJson(it, Message::class.java) }

    /**
     * Only success or failure matters here, because ignoreElement drops the reply payload. A null
     * messageId makes JSONObject.put remove the key, so data is then an empty object.
     */
    private fun acknowledge(event: String, messageId: String?): Completable =
            socketManager.request(event, JSONObject().put("message_id", messageId)).ignoreElement()

    private fun messages(event: String): Observable<Message> =
            socketManager.on(event).map { gson.fromJson(it, Message::class.java) }
}
