/*
 * Click handler that hands a MessageBubbleHolder's current message to the view model. Index 0
 * calls onMessageClick and returns Unit, and any other index returns onMessageLongClick's result.
 * The holder's message must be an AttachmentMessage when the listener fires, or the cast throws
 * ClassCastException.
 */
package chat.bubble

import android.view.View
import app.chat.message.AttachmentMessage
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM

class TemplateActionClick : Function1<View, Any?> {
    private final val `index`: Int
    private final val viewModel: MessageFragmentVM
    private final val holder: MessageBubbleHolder

    constructor(viewModel: MessageFragmentVM, holder: MessageBubbleHolder, `index`: Int) {
        this.viewModel = viewModel
        this.holder = holder
        this.`index` = `index`
    }

    override fun invoke(it: View): Any? {
        when (this.`index`) {
            0 -> {
                this.viewModel.onMessageClick(this.holder.message as AttachmentMessage)
                return Unit
            }
            else -> {
                return this.viewModel.onMessageLongClick(this.holder.message as AttachmentMessage)
            }
        }
    }
}
