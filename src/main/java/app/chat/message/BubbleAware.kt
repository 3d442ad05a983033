package app.chat.message

import com.melvedor.drarolio.chat.message.models.MessageBubbleType

/**
 * A message drawn in a bubble, whose shape follows its neighbours, and which may quote another
 * message.
 */
interface BubbleAware : ChatMessage {
    var bubbleType: MessageBubbleType
    val replyMessage: ChatMessage?
}
