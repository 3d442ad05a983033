package app.util

import android.os.SystemClock
import android.view.View

/**
 * Click listeners for views. The safe variants drop a click that comes within
 * [SAFE_CLICK_INTERVAL_MS] of the one before it on the same view.
 */
object ClickUtils {

    const val SAFE_CLICK_INTERVAL_MS = 1000L

    @JvmStatic
    fun setOnClick(view: View, listener: (View) -> Any?) {
        view.setOnClickListener { listener(it) }
    }

    @JvmStatic
    fun setClick(view: View, listener: (View) -> Any?) = setOnClick(view, listener)

    @JvmStatic
    fun setClickListener(view: View, listener: (View) -> Any?) = setOnClick(view, listener)

    /** The long press counts as handled unless the listener returns false. */
    @JvmStatic
    fun setOnLongClick(view: View, listener: (View) -> Any?) {
        view.setOnLongClickListener { listener(it) != false }
    }

    @JvmStatic
    fun setOnSafeClickListener(view: View, listener: (View) -> Any?) {
        var lastClickTime = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime >= SAFE_CLICK_INTERVAL_MS) {
                lastClickTime = now
                listener(it)
            }
        }
    }
}
