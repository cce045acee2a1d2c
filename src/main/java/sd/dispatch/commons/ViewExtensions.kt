package sd.dispatch.commons

import android.os.SystemClock
import android.view.View

object ViewExtensions {

    /** Minimum time between two clicks that are both handled, in milliseconds. */
    private const val SAFE_CLICK_INTERVAL = 1000L

    /**
     * A click listener that ignores a click coming less than a second after the last one it
     * handled, so a double tap does not run the action twice.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        var lastClickTime: Long? = null
        setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            val last = lastClickTime
            if (last == null || now - last >= SAFE_CLICK_INTERVAL) {
                lastClickTime = now
                onSafeClick(it)
            }
        }
    }
}
