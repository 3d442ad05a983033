package app.util

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * A smooth scroller that stops with its target item at the top (start) of the list, as the message
 * list and the schedule scroll to an item. [variant] keeps the number a caller passes; every variant
 * snaps to the start.
 */
class TopSmoothScroller(context: Context, val variant: Int = 0) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
}
