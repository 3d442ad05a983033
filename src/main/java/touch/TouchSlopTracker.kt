package touch

import android.content.Context
import android.view.ViewConfiguration

/**
 * Holds the touch state and the scaled touch slop for the given context.
 */
class TouchSlopTracker(context: Context, private val callback: (e: Throwable) -> Unit) {
    private var startX = 0f
    private var startY = 0f
    private var dragging = false
    private val touchSlop: Int
    init {
        val tc = ViewConfiguration.get(context)
        // Read once, in pixels for this context's display density.
        touchSlop = tc.scaledTouchSlop
    }


}
