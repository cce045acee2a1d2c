/*
 * Backs an image picker whose list mixes local file paths (String) and remote File entries, with a
 * null entry standing for the add button. addImage and removeImage keep that null slot at index 0
 * while fewer than maxImages images exist and drop it once the limit is reached. Both then call
 * notifyDataSetChanged so getView redraws. getView sends taps to the listeners given through the
 * three setters and passes itself along, so callers can call removeImage. getImages returns the
 * current paths and URLs.
 */
package sd.dispatch.pendingdrivers.register

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import com.squareup.picasso.Picasso

import sd.dispatch.R
import sd.dispatch.domain.pendingdriver.model.File

class MultipleImagesPickerAdapter(private val maxImages: Int) : BaseAdapter() {

    /**
     * Holds String paths, File entries and the null add slot; getCount includes the slot, so every
     * position maps to either an image or the add button.
     */
    private val list = mutableListOf<Any?>() // null to display add button

    private var onAddImageClickListener: () -> Unit = {}

    fun setOnAddImageClickListener(listener: () -> Unit) {
        onAddImageClickListener = listener
    }

    private var onRemoveLocalImageClickListener: (String, MultipleImagesPickerAdapter) -> Unit = { _, _ -> }

    fun setOnRemoveLocalImageClickListener(listener: (String, MultipleImagesPickerAdapter) -> Unit) {
        onRemoveLocalImageClickListener = listener
    }

    private var onRemoveRemoteImageClickListener: (File, MultipleImagesPickerAdapter) -> Unit = { _, _ -> }

    fun setOnRemoveRemoteImageClickListener(listener: (File, MultipleImagesPickerAdapter) -> Unit) {
        onRemoveRemoteImageClickListener = listener
    }

    init {
        list.add(null)
    }

    /**
     * Resets to the add slot alone, so getCount becomes 1.
     */
    fun clearImages() {
        list.clear()
        list.add(null)
        notifyDataSetChanged()
    }

    /**
     * Only path is used when both are given. Example with maxImages 3: adding c to [null, a, b]
     * makes three non-null entries, so removeAt(0) drops the add slot and the list becomes [a, b,
     * c].
     */
    fun addImage(path: String? = null, file: File? = null) {
        if (path != null) {
            list.add(path)
            if (list.filterNotNull().size == maxImages) list.removeAt(0)
            notifyDataSetChanged()
        } else if (file != null) {
            list.add(file)
            if (list.filterNotNull().size == maxImages) list.removeAt(0)
            notifyDataSetChanged()
        }
    }

    /**
     * Mirrors addImage: with maxImages 3, removing b from [a, b, c] leaves two images, equal to
     * maxImages - 1, so the add slot goes back to index 0, giving [null, a, c].
     */
    fun removeImage(path: String? = null, file: File? = null) {
        if (path != null) {
            list.remove(path)
            if (list.filterNotNull().size == maxImages - 1) list.add(0, null)
            notifyDataSetChanged()
        } else if (file != null) {
            list.remove(file)
            if (list.filterNotNull().size == maxImages - 1) list.add(0, null)
            notifyDataSetChanged()
        }
    }

    /**
     * Local entries come back as their path and remote ones as imageUrl; the add slot is skipped.
     */
    fun getImages(): List<String> = list.filterNotNull().map {
        when (it) {
            is String -> it
            is File -> it.imageUrl
            else -> ""
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.image_item, parent, false)
        val imageImageView = view?.findViewById<ImageView>(R.id.imageImageView)
        val removeImageButton = view?.findViewById<ImageView>(R.id.removeImageButton)

        // Rows are recycled, so the click handler and the add icon are reset before the entry at
        // this position is applied.
        imageImageView?.setOnClickListener {}
        imageImageView?.setImageResource(R.drawable.ic_add_gray_24dp)

        if (list[position] is String) {
            removeImageButton?.visibility = View.VISIBLE
            Picasso.get().load("file://" + (list[position] as String)).into(imageImageView)
        } else if (list[position] is File) {
            removeImageButton?.visibility = View.VISIBLE
            Picasso.get().load((list[position] as File).imageUrl).into(imageImageView)
        }

        if (list[position] != null) {
            // The handler reads list[position] when tapped and passes this adapter, so the
            // listener can call removeImage on it.
            removeImageButton?.setOnClickListener {
                if (list[position] is String) {
                    onRemoveLocalImageClickListener(list[position] as String, this)
                } else if (list[position] is File) {
                    onRemoveRemoteImageClickListener(list[position] as File, this)
                }
            }
        } else {
            imageImageView?.setOnClickListener {
                onAddImageClickListener()
            }

            removeImageButton?.visibility = View.GONE
        }
        view?.findViewById<View>(R.id.addImageTextView)?.visibility = if (list[position] == null) View.VISIBLE else View.GONE
        // The remove label follows the remove button's visibility and falls back to GONE when the
        // button is missing.
        view?.findViewById<View>(R.id.removeImageTextView)?.visibility = removeImageButton?.visibility ?: View.GONE

        return view
    }

    override fun getItem(position: Int): Any? {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
