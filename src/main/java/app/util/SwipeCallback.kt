/*
 * Lets message rows be swiped in one direction but never dragged, and a completed swipe only logs.
 * The allowed direction depends on the holder type: ChatItem rows swipe toward END, checked
 * Checkable2 rows toward START, and everything else cannot move. During a swipe it installs a
 * SwipeToReplyTouchListener on the RecyclerView, which can set skipNextSwipe to cancel the next
 * direction conversion. Drawing stops following the finger once a row has moved 120 dp.
 */
package app.util

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import chat.bubble.Checkable2
import chat.bubble.ChatItem
import chat.bubble.MessageItem
import com.melvedor.drarolio.ui.home.chat.message.SwipeToReplyTouchListener
import kotlin.math.abs
import logging.AppLog
import recyclerAdapters.MessageListAdapter
import util.dpToPx

class SwipeCallback(val chatAdapter: MessageListAdapter) : ItemTouchHelper.Callback() {

    // Set by the touch listener so that the next direction conversion reports no swipe direction
    var skipNextSwipe = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (viewHolder is MessageItem) {
            // The when has no else branch, so these two cases cover every MessageItem subtype.
            when (val item: MessageItem = viewHolder) {
                is ChatItem -> makeMovementFlags(0, ItemTouchHelper.END)
                is Checkable2 -> {
                    if (item.isChecked) {
                        makeMovementFlags(0, ItemTouchHelper.START)
                    } else {
                        makeMovementFlags(0, 0)
                    }
                }
            }
        } else {
            makeMovementFlags(0, 0)
        }
    }

    /**
     * Returning false refuses every drag move.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        AppLog.log("No action")
    }

    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        // Returning 0 matches no direction, so that one swipe is not completed; the flag resets so
        // only a single conversion is affected.
        return if (skipNextSwipe) {
            skipNextSwipe = false
            0
        } else {
            super.convertToAbsoluteDirection(flags, layoutDirection)
        }
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        if (viewHolder !is MessageItem) return
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // A new listener replaces the previous one on each swipe-state draw frame.
            recyclerView.setOnTouchListener(SwipeToReplyTouchListener(this, viewHolder, recyclerView))
        }
        // Once translationX reaches 120 dp in either direction, the super call is skipped and the
        // row keeps its last drawn position. For example, at 130 dp the row stops following the
        // finger.
        if (abs(viewHolder.itemView.translationX) < recyclerView.context.dpToPx(120)) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }
}
