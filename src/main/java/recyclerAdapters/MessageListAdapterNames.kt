package recyclerAdapters

import app.chat.holders.MessageViewHolderFactory
import app.chat.message.BubbleAware
import app.chat.message.ChatMessage
import app.chat.viewitems.MessageViewItem
import com.melvedor.drarolio.chat.message.models.MessageBubbleType

/*
 * Names the message list adapter reads its rows by (their getters, called as functions).
 */

/** The row's message; null for rows that show none, such as date headers. */
internal fun MessageViewItem.message() = message

/** The message's sender. */
internal fun ChatMessage.sender() = sender

/** When the message was created. */
internal fun ChatMessage.createdAt() = createdAt

/** Sets the bubble's shape, worked out from its neighbours. */
internal fun BubbleAware.setBubbleType(type: MessageBubbleType) {
    bubbleType = type
}

/** The row's view type: its layout id. */
internal fun MessageViewItem.viewType(factory: MessageViewHolderFactory) = getLayoutId(factory)
