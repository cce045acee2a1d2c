/*
 * Started service that handles one incoming chat message per start request. It posts the message
 * on the default EventBus, then reports receipt through the use case. onCreate does the injection,
 * with a component built on the application's component. Each request ends by calling stopSelf
 * with its own start id, which stops the service only if no newer start request has arrived.
 */
package sd.dispatch.chat

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import sd.dispatch.application.DispatchApplication
import sd.dispatch.chat.di.DaggerMessageReceivedServiceComponent
import sd.dispatch.domain.chat.MessageReceivedUseCase
import sd.dispatch.domain.chat.models.Message

class MessageReceivedService : Service() {

    @Inject
    lateinit var messageReceivedUseCase: MessageReceivedUseCase

    private val subscriptions = CompositeSubscription()

    override fun onCreate() {
        super.onCreate()
        DaggerMessageReceivedServiceComponent.builder()
                .appComponent((application as DispatchApplication).appComponent)
                .build()
                .inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val message = intent?.getSerializableExtra(EXTRA_MESSAGE) as Message?
        if (message == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        // Posted before the acknowledgement, so open screens see the message even if the report
        // fails.
        EventBus.getDefault().post(NewMessageEvent(message))
        subscriptions.add(messageReceivedUseCase.execute(MessageReceivedUseCase.Request(message.messageId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {
                    Log.e(TAG, "received acknowledgement failed", it)
                    stopSelf(startId)
                }, { stopSelf(startId) }))
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        // Cancels any acknowledgements still in flight.
        subscriptions.clear()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "MessageReceivedService"
        private const val EXTRA_MESSAGE = "message"

        /**
         * The message travels as a Serializable extra and is read back the same way in
         * onStartCommand.
         */
        @JvmStatic
        fun createIntent(context: Context, message: Message): Intent =
                Intent(context, MessageReceivedService::class.java).putExtra(EXTRA_MESSAGE, message)
    }
}
