/*
 * Keeps one OkHttp WebSocket to the chat server and runs a request/reply protocol over it.
 * Outgoing frames carry event, ref and data. Replies with a ref settle the matching pending
 * Single, and frames without one go to the events stream that on() filters by name. Unexpected
 * failures schedule up to five delayed reconnects unless disconnect() was called.
 */
package sd.dispatch.chat

import com.google.gson.JsonParser
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import sd.dispatch.data.commons.ApiErrorResponse
import sd.dispatch.data.commons.ApiException
import sd.dispatch.data.commons.ClientConnectionException

class SocketManager(private val url: String, private val client: OkHttpClient) {

    private val connects = PublishSubject.create<Any>().toSerialized()
    private val disconnects = PublishSubject.create<Any>().toSerialized()
    private val errors = PublishSubject.create<String>().toSerialized()
    private val reconnects = PublishSubject.create<Int>().toSerialized()
    private val events = PublishSubject.create<Pair<String, String>>().toSerialized()

    /**
     * Emitters waiting for replies, keyed by ref. Each entry is removed on reply, on cancellation
     * or on close, so a Single settles at most once.
     */
    private val pending = ConcurrentHashMap<Int, SingleEmitter<String>>()
    private val refs = AtomicInteger()

    @Volatile private var webSocket: WebSocket? = null
    @Volatile private var connected = false
    @Volatile private var disconnecting = false
    private var reconnectAttempts = 0

    fun onConnect(): Observable<Any> = connects

    fun onDisconnect(): Observable<Any> = disconnects

    fun onError(): Observable<String> = errors

    fun onReconnecting(): Observable<Int> = reconnects

    fun isConnected(): Boolean = connected

    /**
     * Clears disconnecting so later failures may reconnect again. A socket is opened only when
     * none exists, so repeated calls do nothing.
     */
    @Synchronized
    fun connect() {
        disconnecting = false
        if (webSocket == null) {
            webSocket = client.newWebSocket(Request.Builder().url(url).build(), Listener())
        }
    }

    /**
     * webSocket stays set until onClosed or onFailure reaches closed(). The flag stops any
     * reconnect timer that is still waiting.
     */
    @Synchronized
    fun disconnect() {
        disconnecting = true
        webSocket?.close(NORMAL_CLOSURE, null)
    }

    fun on(event: String): Observable<String> = events.filter { it.first == event }.map { it.second }

    /**
     * The emitter is stored before sending so that a fast reply finds it, and the first request
     * uses ref 1. If there is no socket, or send refuses the frame, the Single fails with
     * ClientConnectionException.
     */
    fun request(event: String, data: JSONObject): Single<String> = Single.create { emitter ->
        val ref = refs.incrementAndGet()
        pending[ref] = emitter
        emitter.setCancellable { pending.remove(ref) }
        val frame = JSONObject().put("event", event).put("ref", ref).put("data", data).toString()
        if (webSocket?.send(frame) != true) {
            emitter.tryOnError(ClientConnectionException(IOException("not connected to the chat server")))
        }
    }

    /**
     * A callback from a socket that is no longer current returns early, so a late close of an old
     * socket cannot clear a newer one. Otherwise every pending request fails, and a disconnect is
     * announced only if the socket had opened.
     */
    private fun closed(socket: WebSocket, error: String?) {
        synchronized(this) {
            if (socket != webSocket) return
            webSocket = null
        }
        val wasConnected = connected
        connected = false
        pending.keys.toList().forEach {
            pending.remove(it)?.tryOnError(ClientConnectionException(IOException(error ?: "chat connection closed")))
        }
        if (wasConnected) disconnects.onNext(error ?: "")
        if (error != null) errors.onNext(error)
    }

    private inner class Listener : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            reconnectAttempts = 0
            connected = true
            connects.onNext(url)
        }

        /**
         * A missing ref, or a JSON-null ref, means a pushed event. With a ref, "ack" succeeds the
         * request, and any other event fails it with an ApiException built from data.code and
         * data.message.
         */
        override fun onMessage(webSocket: WebSocket, text: String) {
            val frame = JsonParser().parse(text).asJsonObject
            val event = frame.get("event").asString
            val data = frame.get("data").toString()
            val ref = frame.get("ref")?.takeUnless { it.isJsonNull }?.asInt
            when {
                ref == null -> events.onNext(event to data)
                event == "ack" -> pending.remove(ref)?.onSuccess(data)
                else -> pending.remove(ref)?.tryOnError(ApiException(ApiErrorResponse(
                        frame.getAsJsonObject("data").get("code").asInt,
                        frame.getAsJsonObject("data").get("message").asString)))
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(NORMAL_CLOSURE, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            // Codes 1000 and 1001 count as clean closes, so no error is reported for them.
            closed(webSocket, if (code == NORMAL_CLOSURE || code == GOING_AWAY) null else reason)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            closed(webSocket, t.message ?: t.toString())
            // Delays grow by one second per attempt, from 1 to 5 seconds, 15 seconds in all, and
            // onOpen resets the count. The timer checks disconnecting again because disconnect()
            // may run while it waits.
            if (!disconnecting && reconnectAttempts < MAX_RECONNECTS) {
                val attempt = ++reconnectAttempts
                reconnects.onNext(attempt)
                Completable.timer(attempt.toLong(), TimeUnit.SECONDS).subscribe {
                    if (!disconnecting) connect()
                }
            }
        }
    }

    companion object {
        private const val NORMAL_CLOSURE = 1000
        private const val GOING_AWAY = 1001
        private const val MAX_RECONNECTS = 5
    }
}
