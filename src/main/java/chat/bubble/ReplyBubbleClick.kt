/*
 * Click and long-click handler for the outer bubble of a QuotedReplyHolder. Index 0 calls
 * onMessageClick and returns Unit, and any other index returns onMessageLongClick's result for the
 * holder's current message.
 */
package chat.bubble

import android.view.View

class ReplyBubbleClick(private val holder: QuotedReplyHolder, private val `index`: Int) : Function1<View, Any?> {
    override fun invoke(it: View): Any? {
        when (this.`index`) {
            0 -> {
                this.holder.viewModel.onMessageClick(this.holder.message)
                return Unit
            }
            else -> return this.holder.viewModel.onMessageLongClick(this.holder.message)
        }
    }
}
