/*
 * Chat list adapter in which position 0 holds the newest message, which fits the fragment's
 * reversed layout. Newer messages go in at the front and older ones at the back; both paths skip
 * messages whose server id is already shown. A message sent from this device has no server id at
 * first and is matched by its sending id when the server copy arrives. Each row uses one of four
 * layouts, chosen by whether the sender is the local identity and whether the message is an image.
 */
package sd.dispatch.chat

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import sd.dispatch.R
import sd.dispatch.databinding.ItemImageMessageFromMeBinding
import sd.dispatch.databinding.ItemImageMessageFromOtherBinding
import sd.dispatch.databinding.ItemMessageFromMeBinding
import sd.dispatch.databinding.ItemMessageFromOtherBinding
import sd.dispatch.domain.chat.models.Message

class MessagesAdapter(private val myIdentityId: String?) : RecyclerView.Adapter<MessagesAdapter.Holder>() {

    val messages = ArrayList<Message>()

    /**
     * The batch goes in as given at index 0, so its first element becomes the newest row.
     */
    fun addNewer(newer: List<Message>) {
        val fresh = newer.filter { isNew(it) }
        messages.addAll(0, fresh)
        notifyItemRangeInserted(0, fresh.size)
    }

    fun addOlder(older: List<Message>) {
        val fresh = older.filter { isNew(it) }
        messages.addAll(fresh)
        // The range start is computed after the add: 10 existing items plus 3 fresh ones gives
        // positions 10 to 12.
        notifyItemRangeInserted(messages.size - fresh.size, fresh.size)
    }

    fun setAll(all: List<Message>) {
        messages.clear()
        messages.addAll(all)
        notifyDataSetChanged()
    }

    /**
     * Replaces the pending copy with the matching sending id. If no such copy is shown, the
     * message is added as the newest.
     */
    fun sent(message: Message) {
        val index = messages.indexOfFirst { it.messageId == null && it.sendingId == message.sendingId }
        if (index < 0) {
            addNewer(listOf(message))
        } else {
            messages[index] = message
            notifyItemChanged(index)
        }
    }

    fun update(message: Message) {
        val index = messages.indexOfFirst { it.messageId != null && it.messageId == message.messageId }
        if (index >= 0) {
            // The server's copy keeps the local sending id.
            message.sendingId = messages[index].sendingId
            messages[index] = message
            notifyItemChanged(index)
        }
    }

    /**
     * A message without a server id always counts as new, so pending entries are never
     * deduplicated.
     */
    private fun isNew(message: Message) =
            message.messageId == null || messages.none { it.messageId == message.messageId }

    override fun getItemCount() = messages.size

    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        val image = message.messageTypeId == Message.MessageType.IMAGE.messageTypeId
        // The view type is a sum of flags: an own image message gives 1 + 2 = 3, and another
        // sender's text message gives 0.
        return (if (message.identityId == myIdentityId) MINE else 0) + (if (image) IMAGE else 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            MINE -> ItemMessageFromMeBinding.inflate(inflater, parent, false).let {
                Holder(it.root, it.messageContent, null, it.messageCreatedAt, it.recipientIndicatorImageView)
            }
            MINE + IMAGE -> ItemImageMessageFromMeBinding.inflate(inflater, parent, false).let {
                Holder(it.root, null, it.imageView, it.messageCreatedAtTextView, it.recipientIndicatorImageView)
            }
            IMAGE -> ItemImageMessageFromOtherBinding.inflate(inflater, parent, false).let {
                Holder(it.root, null, it.imageView, it.messageCreatedAtTextView, null)
            }
            else -> ItemMessageFromOtherBinding.inflate(inflater, parent, false).let {
                // Type 0, and any other value, uses the other-sender text layout.
                Holder(it.root, it.messageContent, null, it.messageCreatedAt, null)
            }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val message = messages[position]
        val context = holder.itemView.context
        // Location messages show their coordinates instead of the body, and a missing coordinate
        // prints as an empty string.
        holder.content?.text = if (message.messageTypeId == Message.MessageType.LOCATION.messageTypeId)
            context.getString(R.string.chat_location, message.lat?.toString() ?: "", message.lng?.toString() ?: "")
        else message.message
        // For image rows the body is Base64 image data. A null body, or bytes BitmapFactory cannot
        // decode, leaves the image empty.
        holder.image?.setImageBitmap(message.message?.let {
            val bytes = Base64.decode(it, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        })
        // A row with no timestamp, or one that cannot be parsed, shows the pending label.
        holder.createdAt.text = time(message.createdAt) ?: context.getString(R.string.chat_message_pending)
        holder.status?.let {
            // Status order is pending, then viewed, then received, then sent. With both
            // viewedCount and receivedCount at 1, the row shows viewed.
            val (status, color) = when {
                message.messageId == null -> R.string.chat_message_pending to R.color.box_grey
                message.viewedCount > 0 -> R.string.chat_message_viewed to R.color.colorPrimary
                message.receivedCount > 0 -> R.string.chat_message_received to R.color.colorPrimaryText
                else -> R.string.chat_message_sent to R.color.box_grey
            }
            it.setImageResource(if (message.messageId == null) R.drawable.ic_uncheck else R.drawable.ic_check_white_24dp)
            it.setColorFilter(ContextCompat.getColor(context, color))
            it.contentDescription = context.getString(status)
        }
    }

    /**
     * Parses a UTC timestamp in yyyy-MM-ddTHH:mm:ssZ form and formats it as hours and minutes in
     * the device's default time zone; any parse failure gives null.
     */
    private fun time(createdAt: String?): String? = createdAt?.let {
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        iso.timeZone = TimeZone.getTimeZone("UTC")
        runCatching { SimpleDateFormat("HH:mm", Locale.getDefault()).format(iso.parse(it)!!) }.getOrNull()
    }

    /**
     * Fields the row's layout lacks are null; createdAt exists in every layout.
     */
    class Holder(view: View, val content: TextView?, val image: ImageView?, val createdAt: TextView,
                 val status: ImageView?) : RecyclerView.ViewHolder(view)

    companion object {
        private const val MINE = 1
        private const val IMAGE = 2
    }
}
