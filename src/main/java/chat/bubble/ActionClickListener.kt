/*
 * A click handler that reads the holder's current message when the view is clicked, casts it to
 * ImageMessage, and passes it to the view model: code 0 is a click, any other code a long click.
 */
package chat.bubble

import android.view.View
import app.chat.message.ImageMessage
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM

class ActionClickListener(
    private val viewModel: MessageFragmentVM,
    private val holder: BubbleHolder,
    private val eventType: Int
) :
    (View) -> Any {
    override fun invoke(eventType: View): Any {
        val message = holder.message as ImageMessage
        return viewModel.run {
            when (this@ActionClickListener.eventType) {
                0 -> onMessageClick(message)
                else -> onMessageLongClick(message)
            }
        }
    }
}
