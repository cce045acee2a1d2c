/*
 * Drives a chat screen for one channel by joining a history loader, a live socket and a view that
 * may be absent. History pages come from GetMessagesUseCase through RxJava 1 subscriptions. Socket
 * events and outgoing messages go through RxJava 2 disposables, and both are observed on the main
 * thread before reaching the view. The view is attached first, then init(channelId) sets the
 * channel, wires the socket and loads the first page; loadOlder then pages backwards using the
 * before/after message-id cursors. onDestroy cancels both kinds of work and drops the view.
 */
package sd.dispatch.chat

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.common.util.Base64Utils
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.util.Random
import org.json.JSONObject
import rx.subscriptions.CompositeSubscription
import sd.dispatch.application.Session
import sd.dispatch.data.commons.ApiException
import sd.dispatch.data.commons.ConnectionException
import sd.dispatch.domain.chat.GetMessagesUseCase
import sd.dispatch.domain.chat.models.Message

class MessagingPresenter(
        private val getMessagesUseCase: GetMessagesUseCase,
        private val messagingSocket: MessagingSocket,
        private val session: Session
) {

    /**
     * Every callback reaches the view through a safe call, so results that arrive after detachView
     * are silently dropped.
     */
    private var view: MessagingView? = null

    fun attachView(view: MessagingView) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    /**
     * A null channelId makes this a no-op, so no socket listeners are registered and no history is
     * loaded. Listeners are wired before the first page is requested.
     */
    fun init(channelId: String?) {
        if (channelId == null) return
        this.channelId = channelId
        initSocket()
        getInitialMessages()
    }
    /**
     * Holds the RxJava 1 subscriptions from the use case. The RxJava 2 socket streams need the
     * separate CompositeDisposable below.
     */
    private val compositeSubscription = CompositeSubscription()

    private val compositeDisposable = CompositeDisposable()

    private val random = Random()

    private var channelId: String? = null

    /**
     * Paging cursor: the id of the last message in the most recent page, sent as the "before"
     * bound when loading older messages.
     */
    private var beforeMessageId: String? = null

    /**
     * Set only from the first element of a non-empty initial page. loadOlder uses it solely to
     * choose between replacing and appending the list.
     */
    private var afterMessageId: String? = null

    private fun initSocket() {
        // Every socket stream here follows the same pattern: it subscribes on io, delivers on the
        // main thread, and reports errors as a toast with an empty string when the throwable has
        // no message.
        compositeDisposable.add(messagingSocket.socketManager.onConnect()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.d(TAG, "initSocket: connected to socket server")
                }, {
                    it.printStackTrace()
                    view?.toast(it.message ?: "")
                }))

        compositeDisposable.add(messagingSocket.socketManager.onDisconnect()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.d(TAG, "initSocket: disconnected from socket server")
                }, {
                    it.printStackTrace()
                    view?.toast(it.message ?: "")
                }))

        compositeDisposable.add(messagingSocket.socketManager.onError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Gson serializes the error payload so it can appear in the log line.
                    Log.d(TAG, "initSocket: error" + Gson().toJson(it))
                }, {
                    it.printStackTrace()
                    view?.toast(it.message ?: "")
                }))

        compositeDisposable.add(messagingSocket.socketManager.onReconnecting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.d(TAG, "initSocket: reconnecting to socket server")
                }, {
                    it.printStackTrace()
                    view?.toast(it.message ?: "")
                }))

        compositeDisposable.add(messagingSocket.onNewMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Messages for other channels are ignored. A matching message is shown at once
                    // and then acknowledged as received and as viewed.
                    if (it.channelId == channelId) {
                        view?.newMessages(listOf(it))
                        // Both acknowledgements are fire-and-forget and run independently on io,
                        // so their completion order is not fixed. Failures are only printed.
                        compositeDisposable.add(messagingSocket.messageReceived(it.messageId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({

                                }, {
                                    it.printStackTrace()
                                }))
                        compositeDisposable.add(messagingSocket.messageViewed(it.messageId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({

                                }, {
                                    it.printStackTrace()
                                }))
                    }
                }, {
                    it.printStackTrace()
                    view?.toast(it.message ?: "")
                }))

        // The received, sent and viewed status streams update an existing message in the view
        // without checking the channel.
        compositeDisposable.add(messagingSocket.onMessageReceived()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.updateMessage(it)
                }, {
                    it.printStackTrace()
                    view?.toast(it.message ?: "")
                }))

        compositeDisposable.add(messagingSocket.onMessageSent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.updateMessage(it)
                }, {
                    it.printStackTrace()
                    view?.toast(it.message ?: "")
                }))

        compositeDisposable.add(messagingSocket.onMessageViewed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.updateMessage(it)
                }, {
                    it.printStackTrace()
                    view?.toast(it.message ?: "")
                }))

        // Connects only when the manager reports no live connection, so an already-open connection
        // is reused.
        if (!messagingSocket.socketManager.isConnected()) {
            messagingSocket.socketManager.connect()
        }
    }

    private fun getInitialMessages() {

        if (channelId == null) return

        view?.showProgress()
        // The first page asks for PAGE_SIZE (10) messages with both cursors null.
        val subscription = getMessagesUseCase.execute(
                GetMessagesUseCase.Request(checkNotNull(channelId), PAGE_SIZE, null, null))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    view?.hideProgress()

                    // An empty page leaves both cursors null. The next loadOlder then requests
                    // with no bound and replaces the list through setMessages.
                    if (it.isNotEmpty()) {
                        afterMessageId = it.first().messageId
                        beforeMessageId = it.last().messageId
                    }

                    view?.newMessages(it)
                }, {
                    view?.hideProgress()
                    // Errors map to views: a ConnectionException shows the timeout message, an
                    // ApiException shows the server's error text, and anything else shows its own
                    // message or an empty string.
                    when (it) {
                        is ConnectionException -> view?.showTimeoutMessage()
                        is ApiException -> view?.showErrorMessage(
                                it.apiErrorResponse.message)
                        else -> view?.showErrorMessage(it.message ?: "")
                    }
                }, {
                })
        compositeSubscription.add(subscription)
    }

    fun onDestroy() {
        // clear() cancels the pending work but leaves both containers usable, so further calls
        // still register their work.
        compositeSubscription.clear()
        compositeDisposable.clear()
        detachView()
    }

    /**
     * Shows progress before loading. loadOlder itself only hides progress, so a direct call never
     * shows it.
     */
    fun getMessages() {
        view?.showProgress()
        loadOlder()
    }

    fun loadOlder() {
        if (channelId == null) return

        val subscription = getMessagesUseCase.execute(
                GetMessagesUseCase.Request(checkNotNull(channelId),
                        PAGE_SIZE,
                        beforeMessageId,
                        null))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    view?.hideProgress()

                    // For example, if the initial page was empty, afterMessageId is still null and
                    // this page becomes the whole list instead of being appended.
                    if (afterMessageId == null) {
                        view?.setMessages(it)
                    } else {
                        view?.appendMessages(it)
                    }

                    // An empty page keeps the old cursor, so a repeated call asks for the same
                    // range again.
                    if (it.isNotEmpty()) {
                        beforeMessageId = it.last().messageId
                    }

                }, {
                    view?.hideProgress()
                    when (it) {
                        is ConnectionException -> view?.showTimeoutMessage()
                        is ApiException -> view?.showErrorMessage(
                                it.apiErrorResponse.message)
                        else -> view?.showErrorMessage(it.message ?: "")
                    }
                })
        compositeSubscription.add(subscription)
    }

    fun sendTextMessage(message: String?) {

        if (channelId == null) return

        // Null, empty and whitespace-only text are rejected, but the untrimmed text is what gets
        // sent.
        if (message == null || TextUtils.isEmpty(message.trim())) return
        // A local placeholder is shown before the socket confirms the message, so the user sees it
        // immediately.
        val msg = Message()
        msg.identityId = session.driver.identityId
        msg.message = message

        // Only a message whose sendingId is 0 gets a local id and zeroed sent/received/viewed
        // counters and is added to the view.
        if (msg.sendingId == 0) {
            msg.sendingId = generateRandomNumber()
            msg.sentCount = 0
            msg.receivedCount = 0
            msg.viewedCount = 0
            view?.addMessage(msg)
        }

        // The socket sends the raw text, not the placeholder object.
        compositeDisposable.add(messagingSocket.sendMessage(
                checkNotNull(channelId),
                Message.MessageType.TEXT.messageTypeId.toInt(),
                message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The server's returned message takes the placeholder's sendingId so the view
                    // can match the confirmation to the entry it already shows.
                    it.sendingId = msg.sendingId
                    view?.messageSent(it)
                }, {
                    it.printStackTrace()
                    view?.toast(it.message ?: "")
                }))

    }

    fun sendLocationMessage(lat: Double?, lng: Double?) {
        if (channelId == null) return

        if (lat == null || lng == null) return

        val msg = Message()
        // The placeholder has empty text, while the payload actually sent is a JSON object holding
        // lat and lng.
        msg.messageTypeId = Message.MessageType.LOCATION.messageTypeId
        msg.identityId = session.driver.identityId
        msg.message = ""

        if (msg.sendingId == 0) {
            msg.sendingId = generateRandomNumber()
            msg.sentCount = 0
            msg.receivedCount = 0
            msg.viewedCount = 0
            view?.addMessage(msg)
        }

        compositeDisposable.add(
                messagingSocket.sendMessage(checkNotNull(channelId),
                        Message.MessageType.LOCATION.messageTypeId.toInt(),
                        JSONObject().apply {
                            put("lat", lat)
                            put("lng", lng)
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            it.sendingId = msg.sendingId
                            view?.messageSent(it)
                        }, {
                            it.printStackTrace()
                            view?.toast(it.message ?: "")
                        }))

    }

    fun sendImageMessage(path: String?) {
        // Encodes the image file as a base64 JPEG and sends it through the socket
        if (channelId == null) return

        if (path == null || TextUtils.isEmpty(path.trim())) return

        // decodeFile returns null for unreadable or non-image files, and the method then returns
        // without showing anything.
        val bitmap = BitmapFactory.decodeFile(path) ?: return
        val stream = ByteArrayOutputStream()
        // Quality 100 keeps the maximum JPEG quality. The resulting base64 string is both the
        // placeholder's text and the sent payload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val image = stream.toByteArray()
        val encoded = Base64Utils.encode(image)

        val msg = Message()
        msg.messageTypeId = Message.MessageType.IMAGE.messageTypeId
        msg.identityId = session.driver.identityId
        msg.message = encoded

        if (msg.sendingId == 0) {
            msg.sendingId = generateRandomNumber()
            msg.sentCount = 0
            msg.receivedCount = 0
            msg.viewedCount = 0
            view?.addMessage(msg)
        }

        compositeDisposable.add(
                messagingSocket.sendMessage(checkNotNull(channelId),
                        Message.MessageType.IMAGE.messageTypeId.toInt(), encoded)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            it.sendingId = msg.sendingId
                            view?.messageSent(it)
                        }, {
                            it.printStackTrace()
                            view?.toast(it.message ?: "")
                        }))
    }

    private fun generateRandomNumber(): Int {
        // nextInt(900000) yields 0..899999, so adding 1 gives 1..900000. The result is never 0,
        // which keeps it distinct from the unset sendingId checked by the send methods.
        return random.nextInt(9 * 100 * 1000) + 1
    }

    /**
     * Handles messages delivered outside the socket stream using the same channel filter. Before
     * init, channelId is null, so only messages whose channelId is also null pass.
     */
    fun onNewMessageEvent(newMessageEvent: NewMessageEvent) {
        if (newMessageEvent.message.channelId == channelId) {
            handleNewMessageEvent(newMessageEvent)
        }
    }

    private fun handleNewMessageEvent(newMessageEvent: NewMessageEvent) {
        view?.newMessages(listOf(newMessageEvent.message))
    }

    companion object {
        private const val MESSAGE_TYPE_TEXT = 1
        private const val TAG = "MessagingPresenter"
        /**
         * The number of messages requested per history page, for both the initial load and
         * loadOlder.
         */
        private const val PAGE_SIZE = 10
    }
}
