/*
 * A click handler that passes the template holder's message to the view model on each click. Codes
 * 0 and 1 both count as a plain click; any other code is a long click.
 */
package chat.bubble

import android.view.View
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM

class ReplyClickListener(
    private val viewModel: MessageFragmentVM,
    private val holder: TemplateMessageHolder,
    private val eventType: Int
) :
    (View) -> Any {
    override fun invoke(eventType: View): Any {
        return when (this@ReplyClickListener.eventType) {
            0 -> viewModel.onMessageClick(holder.message)
            1 -> viewModel.onMessageClick(holder.message)
            else -> viewModel.onMessageLongClick(holder.message)
        }
    }
}
