package app.chat.message

import com.melvedor.drarolio.chat.message.models.MessageBubbleType
import com.melvedor.drarolio.chat.message.models.MessagePriority

/**
 * A message drawn in a bubble, whose shape follows its neighbours, and which may quote another
 * message.
 */
interface BubbleAware {
    var bubbleType: MessageBubbleType
    val replyMessage: ChatMessage?
    val priority: MessagePriority
}
