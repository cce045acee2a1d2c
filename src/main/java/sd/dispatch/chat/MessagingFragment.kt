/*
 * Chat screen for one channel. onCreate injects the presenter and session, onCreateView builds a
 * reversed message list, and onViewCreated asks the presenter to load the channel. The presenter
 * answers through the view methods, which feed the adapter and set two flags, loading and
 * historyEnd; these decide when scrolling asks for older messages. Incoming messages arrive as
 * EventBus events only while the fragment is started. Text, location and image messages all go out
 * through the presenter.
 */
package sd.dispatch.chat

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sd.dispatch.R
import sd.dispatch.application.Session
import sd.dispatch.chat.di.DaggerMessagingComponent
import sd.dispatch.commons.BaseFragment
import sd.dispatch.domain.chat.models.Message

class MessagingFragment : BaseFragment(), MessagingView {

    @Inject
    lateinit var presenter: MessagingPresenter

    @Inject
    lateinit var session: Session

    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var messageEditText: EditText
    private lateinit var adapter: MessagesAdapter

    /**
     * True while a load runs. The scroll trigger and showProgress set it, and hideProgress clears
     * it.
     */
    private var loading = false

    /**
     * Set when a load returns an empty list, which stops further requests for older pages.
     */
    private var historyEnd = false

    /**
     * Registered as a field because result launchers must be registered before the fragment is
     * created. A null uri means the picker was cancelled.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) presenter.sendImageMessage(localPath(uri))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerMessagingComponent.builder().appComponent(appComponent).build().inject(this)
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_messaging, container, false)
        recyclerView = view.findViewById(R.id.messagesRecyclerView)
        progressBar = view.findViewById(R.id.progressBar)
        messageEditText = view.findViewById(R.id.messageEditText)
        // A null driver gives a null identity, which matches only messages whose identityId is
        // also null.
        adapter = MessagesAdapter(session.driver?.identityId)
        // reverseLayout places position 0, the newest message, at the bottom.
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val oldestShown = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // In the reversed layout the last adapter position is the oldest message, at the
                // top. With 20 items, seeing position 19 asks for the next older page.
                if (!loading && !historyEnd && adapter.itemCount > 0 && oldestShown == adapter.itemCount - 1) {
                    // Set before the call, so later scroll events don't request the same page
                    // again.
                    loading = true
                    presenter.loadOlder()
                }
            }
        })
        view.findViewById<View>(R.id.sendButton).setOnClickListener {
            presenter.sendTextMessage(messageEditText.text.toString())
            messageEditText.setText("")
        }
        view.findViewById<View>(R.id.sendLocationButton).setOnClickListener { sendLocation() }
        view.findViewById<View>(R.id.sendImageButton).setOnClickListener { pickImage.launch("image/*") }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment has no arguments; newInstance always sets them.
        presenter.init(requireArguments().getString(ARG_CHANNEL_ID))
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so events posted while stopped are not
        // delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMessageEvent(newMessageEvent: NewMessageEvent) {
        presenter.onNewMessageEvent(newMessageEvent)
    }

    private fun sendLocation() {
        val context = requireContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Asks for the permission and returns; this press sends nothing.
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST)
            return
        }
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Uses the newest last-known fix among the enabled providers, so a GPS fix newer than a
        // network fix wins. No fresh location is requested.
        val location: Location? = locationManager.getProviders(true)
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        if (location == null) {
            toast(getString(R.string.chat_location_unavailable))
        } else {
            presenter.sendLocationMessage(location.latitude, location.longitude)
        }
    }

    private fun localPath(uri: Uri): String? {
        // A file uri is used in place; any other uri is copied into a cache file.
        if (uri.scheme == "file") return uri.path
        // The file name is the same every time, so each new pick overwrites the previous copy.
        val file = File(requireContext().cacheDir, "chat-image.jpg")
        val input = requireContext().contentResolver.openInputStream(uri) ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.path
    }

    override fun toast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun newMessages(messages: List<Message>) {
        // Only an empty result sets historyEnd here; a non-empty one leaves it unchanged.
        if (messages.isEmpty()) historyEnd = true
        adapter.addNewer(messages)
        recyclerView.scrollToPosition(0)
    }

    override fun updateMessage(message: Message) {
        adapter.update(message)
    }

    override fun showProgress() {
        loading = true
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        loading = false
        progressBar.visibility = View.GONE
    }

    override fun showTimeoutMessage() {
        toast(getString(R.string.error_timeout))
    }

    override fun showErrorMessage(message: String?) {
        toast(message ?: "")
    }

    override fun setMessages(messages: List<Message>) {
        // A non-empty first page clears historyEnd, so paging is allowed again.
        historyEnd = messages.isEmpty()
        adapter.setAll(messages)
    }

    override fun appendMessages(messages: List<Message>) {
        historyEnd = messages.isEmpty()
        adapter.addOlder(messages)
    }

    override fun addMessage(message: Message) {
        adapter.addNewer(listOf(message))
        recyclerView.scrollToPosition(0)
    }

    /**
     * The adapter matches the pending local copy by sending id and puts the server's copy in its
     * place.
     */
    override fun messageSent(message: Message) {
        adapter.sent(message)
    }

    companion object {
        private const val ARG_CHANNEL_ID = "channel_id"
        private const val LOCATION_PERMISSION_REQUEST = 1

        /**
         * The channel id may be null; it is stored as the argument that onViewCreated passes to
         * the presenter.
         */
        fun newInstance(channelId: String?) = MessagingFragment().apply {
            arguments = Bundle().apply { putString(ARG_CHANNEL_ID, channelId) }
        }
    }
}
