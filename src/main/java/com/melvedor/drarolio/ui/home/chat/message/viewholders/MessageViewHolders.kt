package com.melvedor.drarolio.ui.home.chat.message.viewholders

/*
 * The message list's view holders under the names their click listeners use.
 */

/** Holder of a received text message (list_item_incoming_text_message), with its quoted reply. */
typealias IncomingTextMessageVH = chat.bubble.QuotedReplyHolder

/** Holder of a sent text message (list_item_outcoming_text_message), with its quoted reply. */
typealias OutcomingTextMessageVH = chat.bubble.MessageBubbleViewHolder

/** Holder of received attachment and image messages (its variants 0 and 1). */
typealias IncomingAttachmentMessageVH = chat.bubble.BubbleHolder

/** Holder of received attachment and image messages (its variants 0 and 1). */
typealias IncomingImageMessageVH = chat.bubble.BubbleHolder

/** Holder of sent attachment and image messages. */
typealias OutcomingAttachmentMessageVH = chat.bubble.MessageBubbleHolder

/** Holder of sent attachment and image messages. */
typealias OutcomingImageMessageVH = chat.bubble.MessageBubbleHolder

/** Holder of a sent template message card. */
typealias OutcomingMessageTemplateVH = chat.bubble.MessageCardHolder

/** Holder of a received template message. */
typealias IncomingMessageTemplateVH = chat.bubble.TemplateMessageHolder
