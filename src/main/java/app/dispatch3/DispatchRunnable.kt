/*
 * Defers one of several actions as a Runnable, picked by kind when run() executes, with target,
 * index and payload cast to the types that action needs. Kind 0 reports a result code through
 * callbacks, kind 2 hands a parsed result to an activity-result registry, and kind 1 scrolls a
 * calendar to a day. Any other kind reports a failed intent-sender launch as cancelled. Arguments
 * that don't match the kind throw ClassCastException.
 */
package app.dispatch3

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultRegistry
import androidx.recyclerview.widget.RecyclerView
import app.bridge.DelegatingHandler
import app.calendar.LayoutManagerRunnable
import app.calendar.MonthViewHolder
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.CalendarLayoutManager
import d.n_2
import java.io.Serializable

class DispatchRunnable(
    val target: Any,
    val index: Int,
    val kind: Int,
    val payload: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val h = target as ChatDtoMapper
                h.callbacks.logResultCode(index, payload as Serializable)
            }

            2 -> {
                val registry: ActivityResultRegistry = target as n_2
                val handler = payload as DelegatingHandler
                val result = handler.target as Serializable
                // A request code with no key drops the result.
                val key = registry.rcToKey.get(index)
                if (key != null) {
                    val pending = registry.keyToCallback.get(key)
                    val callback = if (pending != null) pending.callback else null
                    // With no callback, the parsed result goes into parsedPendingResults, and the
                    // key's raw entry in pendingResults is removed.
                    if (callback == null) {
                        registry.pendingResults.remove(key)
                        registry.parsedPendingResults.put(key, result)
                    } else if (registry.launchedKeys.remove(key)) {
                        callback.onActivityResult(result)
                    }
                }
            }

            1 -> {
                val layoutManager = target as CalendarLayoutManager
                val day = payload as CalendarDay
                val view = layoutManager.calView
                val holder = (view.findViewHolderForAdapterPosition(index) as? MonthViewHolder) ?: return
                val itemView = holder.itemView
                val dayView = itemView.findViewWithTag<View>(day.date.hashCode())
                // Day views are found by the tag date.hashCode(). If none is found, the offset is
                // 0 and the month's own start is scrolled to.
                val offset = if (dayView == null) {
                    0
                } else {
                    val rect = Rect()
                    dayView.getDrawingRect(rect)
                    (itemView as ViewGroup).offsetDescendantRectToMyCoords(dayView, rect)
                    val dimension = if (view.orientation == RecyclerView.VERTICAL) {
                        view.monthMarginTop
                    } else {
                        view.monthMarginStart
                    }
                    // For example, a vertical list with rect.top 120 and monthMarginTop 16 gives
                    // 136. Scrolling the month to -136 brings the day's top edge to the list's
                    // start edge.
                    if (view.orientation == RecyclerView.VERTICAL) rect.top + dimension else rect.left + dimension
                }
                layoutManager.scrollToPositionWithOffset(index, -offset)
                view.post(LayoutManagerRunnable(layoutManager, 1))
            }

            else -> {
                // Any kind besides 0, 1 and 2 lands here, and index is the request code.
                val registry: ActivityResultRegistry = target as n_2
                val exception = payload as IntentSender.SendIntentException
                val result = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                registry.dispatchResult(index, Activity.RESULT_CANCELED, result)
            }
        }
    }
}
