package com.melvedor.drarolio.ui.home.chat.message

import androidx.lifecycle.viewModelScope
import app.chat.message.ChatMessage
import app.chat.message.OutgoingAttachmentMessage
import app.chat.request.AttachmentParams
import com.melvedor.drarolio.chat.message.AddPendingOutgoingAttachments
import com.melvedor.drarolio.chat.message.UpdateMessageToStatusUseCase
import app.chat.request.MessageStatusParams
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.media.Media
import java.util.UUID
import kotlinx.coroutines.launch

/*
 * Actions the message screen asks its view model for under these names.
 */

/** Removes the (failed) [message] from the conversation, keyed by its unique id. */
fun MessageFragmentVM.removeMessage(message: ChatMessage) {
    viewModelScope.launch {
        removeMessageBody(message)
    }
}

/**
 * Stores the picked [media] of chat [chatId] as outgoing attachment messages of default priority,
 * each under a new unique id, as the composer builds them (the file's uri, mime type and name).
 */
internal suspend operator fun AddPendingOutgoingAttachments.invoke(media: List<Media>, chatId: String) =
    invoke(
        AttachmentParams(
            media.mapTo(ArrayList()) {
                OutgoingAttachmentMessage(
                    chatId = chatId,
                    uniqueId = UUID.randomUUID().toString(),
                    priority = MessagePriority.DEFAULT,
                    url = it.uri.toString(),
                    contentType = it.mimeType,
                    fileName = it.name,
                    fileId = null,
                    repliedToMessageId = null,
                )
            }
        )
    )

/** Sets the status of the message the [params] name. */
internal suspend fun UpdateMessageToStatusUseCase.updateMessageToStatus(params: MessageStatusParams) = execute(params)

/** The conversation's id; see [MessageFragmentVM.chatId]. */
internal fun MessageFragmentVM.getChatId() = chatId
