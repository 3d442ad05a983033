/*
 * Routes a tap on a chat message by its concrete type, using the view model's event flows. Failed
 * text, attachment and template messages are emitted for removal. Otherwise a text message is
 * retried, an attachment is downloaded, an image is resolved to media, and a template emits a
 * click with a response type. A failed image is retried directly. Any other message type is only
 * logged.
 */
package com.melvedor.drarolio.ui.home.chat.message

import android.net.Uri
import com.melvedor.drarolio.chat.message.models.MessageStatus
import com.melvedor.drarolio.templatemessage.models.MessageTemplateResponseType
import logging.warn
import mediautils.queryMedia
import app.chat.message.AttachmentMessage
import app.chat.message.ChatMessage
import app.chat.message.ImageMessage
import app.chat.message.MessageTemplate as TemplateMessage
import app.chat.message.TextMessage

suspend fun MessageFragmentVM.onMessageClickBody(message: ChatMessage) {
    when (message) {
        is TextMessage ->
            when (message.status) {
                // A text message that has not failed goes to retryEvents, not removeEvents.
                MessageStatus.FAILED -> removeEvents.emit(message)
                else -> retryEvents.emit(message)
            }

        is AttachmentMessage -> {
            when (message.status) {
                MessageStatus.FAILED -> removeEvents.emit(message)
                else -> runCatching {
                    message.url?.also { url ->
                        enqueueMediaDownload(Uri.parse(url))
                    }
                }
            }
        }

        is ImageMessage ->
            when (message.status) {
                // Unlike the other types, a failed image calls retry directly instead of emitting
                // a remove event.
                MessageStatus.FAILED -> retry(message)

                else ->
                    message.imageUrl?.let {
                        // The image URL is resolved to a media item through the context and
                        // emitted on readReceiptEvents. A null imageUrl emits nothing.
                        val media = context.queryMedia(Uri.parse(it))
                        readReceiptEvents.emit(media)
                    }
            }

        is TemplateMessage -> {
            val messageId = message.id
            val templateId = message.form.id

            // The event is tracked on every template tap before the status check, so failed
            // templates are counted too.
            analyticsService.delegate.trackEvent(
                "template_message_view_details_pressed",
                mapOf(
                    "message_id" to messageId,
                    "template_id" to templateId,
                )
            )

            val isCurrentUser = message.sender.id == currentUserId.value
            when (message.status) {
                MessageStatus.FAILED -> removeEvents.emit(message)
                else -> {
                    // A template sent by the current user always emits NONE__. A received template
                    // uses its form's response type and falls back to NONE__ when there is no
                    // response.
                    if (isCurrentUser) {
                        mediaClickEvents.emit(message to MessageTemplateResponseType.NONE__)
                    } else {
                        val responseType = message.form.response?.type
                            ?: MessageTemplateResponseType.NONE__
                        mediaClickEvents.emit(message to responseType)
                    }
                }
            }
        }

        else -> logger.warn("Click not handle for message type ${message::class.java.simpleName}")
    }
}
