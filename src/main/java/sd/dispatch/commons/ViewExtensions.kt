/*
 * Click-listener helper that ignores repeat clicks arriving within SAFE_CLICK_INTERVAL of the last
 * accepted one.
 */
package sd.dispatch.commons

import android.os.SystemClock
import android.view.View

object ViewExtensions {

    private const val SAFE_CLICK_INTERVAL = 1000L

    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        // Each call keeps its own timestamp. With clicks at 5000 and 5600 ms, the action runs
        // once; a click at 6000 ms runs it again, and ignored clicks don't restart the interval.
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
