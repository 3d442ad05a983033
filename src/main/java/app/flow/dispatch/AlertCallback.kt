package app.flow.dispatch

import android.os.SystemClock
import android.view.View
import app.util.ClickUtils

/**
 * A click listener that runs [action] at most once per [ClickUtils.SAFE_CLICK_INTERVAL_MS]: a click
 * that follows the previous accepted one more closely is dropped, so a double tap opens one dialog.
 */
class AlertCallback(private val action: () -> Unit) : View.OnClickListener {
    private var lastClickTime = -ClickUtils.SAFE_CLICK_INTERVAL_MS

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= ClickUtils.SAFE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            action()
        }
    }
}
