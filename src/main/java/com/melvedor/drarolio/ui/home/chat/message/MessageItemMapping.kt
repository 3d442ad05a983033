package com.melvedor.drarolio.ui.home.chat.message

import app.chat.message.AttachmentMessage
import app.chat.message.ChatMessage
import app.chat.message.ImageMessage
import app.chat.message.SystemMessage
import app.chat.message.MessageTemplate as TemplateMessage
import app.chat.viewitems.IncomingAttachmentMessageViewItem
import app.chat.viewitems.IncomingImageMessageViewItem
import app.chat.viewitems.IncomingMessageTemplateViewItem
import app.chat.viewitems.IncomingSystemMessageViewItem
import app.chat.viewitems.IncomingTextMessageViewItem
import app.chat.viewitems.MessageViewItem
import app.chat.viewitems.OutcomingAttachmentMessageViewItem
import app.chat.viewitems.OutcomingImageMessageViewItem
import app.chat.viewitems.OutcomingMessageTemplateViewItem as OutcomingTemplateViewItem
import app.chat.viewitems.OutcomingTextMessageViewItem

/**
 * Maps a domain [ChatMessage] to its [MessageViewItem] representation,
 * choosing the appropriate item type based on the message subtype (image,
 * attachment, template, etc.) and whether the sender is the current user.
 */
fun mapMessageItem(item: ChatMessage, m: MessageFragmentVM): MessageViewItem {
        // The signed-in user's id as the view model observes it from the preference store.
        val uid = m.currentUserId.value
        // A message counts as the user's own only when the sender id equals the session user id
        // exactly.
        val isMine = item.sender.id == uid
        val urgent = m.urgentMessageLabel
        val stat = m.statMessageLabel
        // The chat type is only read for the current user's own messages.
        return when {
            // Subtype checks come first, and any message matching none of them is shown as plain
            // text.
            item is ImageMessage -> if (isMine) OutcomingImageMessageViewItem(item, uid, m.chatType!!, urgent, stat)
            else IncomingImageMessageViewItem(item, urgent, stat)
            item is AttachmentMessage -> if (isMine) OutcomingAttachmentMessageViewItem(item, uid, m.chatType!!, urgent, stat)
            else IncomingAttachmentMessageViewItem(item, urgent, stat)
            item is TemplateMessage -> if (isMine) OutcomingTemplateViewItem(item, uid, m.chatType!!, urgent, stat)
            else IncomingMessageTemplateViewItem(item, urgent, stat)
            // System messages always map to the incoming form, whoever sent them.
            item is SystemMessage -> IncomingSystemMessageViewItem(item)
            else -> if (isMine) OutcomingTextMessageViewItem(item, uid, m.chatType!!, urgent, stat)
                    else IncomingTextMessageViewItem(item, urgent, stat)
        }
    }
