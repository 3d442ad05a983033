/*
 * Click handler for a quoted reply inside a bubble that forwards the quoted message, not the outer
 * one, to the view model's onMessageClick, whatever index the holder passed.
 */
package chat.bubble

import android.view.View
import app.chat.message.ChatMessage

class QuotedReplyClick(private val holder: QuotedReplyHolder, private val message: ChatMessage, private val index: Int) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        when (index) {
            0 -> this.holder.viewModel.onMessageClick(this.message)
            1 -> this.holder.viewModel.onMessageClick(this.message)
            2 -> this.holder.viewModel.onMessageClick(this.message)
            else -> this.holder.viewModel.onMessageClick(this.message)
        }
    }
}
