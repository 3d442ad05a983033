package app.model

import android.os.SystemClock
import android.view.View
import app.util.ClickUtils

/**
 * A click action (as for a link span) that drops a click coming within
 * [ClickUtils.SAFE_CLICK_INTERVAL_MS] of the last one it let through, as ClickUtils' safe click
 * listener does for views; [onSafeClick] runs for the clicks let through.
 */
abstract class SafeClickListener : (View) -> Unit {
    private var lastClickTime = -ClickUtils.SAFE_CLICK_INTERVAL_MS

    abstract fun onSafeClick(v: View)

    override fun invoke(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= ClickUtils.SAFE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            onSafeClick(v)
        }
    }
}
