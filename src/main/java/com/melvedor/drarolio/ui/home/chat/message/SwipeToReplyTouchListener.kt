/*
 * Watches touches on one chat item and, on release, may open a quoted reply to that item's message
 * through the adapter's view model. On every event it writes skipNextSwipe on the shared
 * SwipeCallback, and it always returns false, so the touch still reaches other handlers.
 */
package com.melvedor.drarolio.ui.home.chat.message

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import log.AppLog
import app.chat.message.BubbleAware
import app.util.SwipeCallback
import util.dpToPx

class SwipeToReplyTouchListener(private val swipeCallback: SwipeCallback, private val viewHolder: RecyclerView.ViewHolder, private val recyclerView: RecyclerView) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // The flag is true only for ACTION_UP or ACTION_CANCEL, and every other action sets it
        // back to false.
        swipeCallback.skipNextSwipe = event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP
        // A reply is triggered once the released item was swiped far enough
        if (swipeCallback.skipNextSwipe && Math.abs(viewHolder.itemView.translationX) >= recyclerView.context.dpToPx(100)) {
            val position = viewHolder.bindingAdapterPosition
            val adapter = swipeCallback.chatAdapter
            val chatMessageAdapterItem = adapter.getItem(position)
            if (chatMessageAdapterItem != null) {
                AppLog.debug("Replying to: " + chatMessageAdapterItem.message)
                // A message that is not BubbleAware, including a null one, throws instead of being
                // quoted.
                if (chatMessageAdapterItem.message !is BubbleAware) {
                    throw IllegalStateException("Cannot reply to non bubble type message")
                }
                val message = chatMessageAdapterItem.message
                    ?: throw IllegalStateException("message is required but was null")
                adapter.viewModel.showQuotedView(message)
            }
        }
        return false
    }
}
