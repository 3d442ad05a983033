/*
 * Sends whatever the composer holds when invoked. A non-blank text becomes one outgoing text
 * message, and each pending attachment becomes an outgoing attachment message paired with a
 * WorkManager upload request. Both kinds use the current priority, falling back to DEFAULT when it
 * is unset, and the current reply target. After that, the text, reply, priority and attachments
 * are reset.
 */
package com.melvedor.drarolio.ui.home.chat.message

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.workers.SendAttachmentMessageWorker
import com.melvedor.drarolio.media.Media
import java.util.UUID
import app.chat.message.OutgoingAttachmentMessage as AttachmentMessage
import app.chat.message.OutgoingTextMessage as TextMessage

class SendMessageAction(private val fragment: MessageFragment) : Function0<Unit> {
    override fun invoke() {
        val logger = this.fragment.viewModel.logger
        val chatId = fragment.viewModel.chatId
        // Without a chat id, nothing is sent and the composer keeps its text, reply, priority and
        // attachments.
        if (chatId == null) {
            logger.error("chatId is required but was missing")
            return
        }
        val messageIsBlank = this.fragment.viewModel.getMessageText().isBlank()
        val priority = this.fragment.viewModel.priorityLiveData
        // The text is trimmed only when it is sent; a blank text with attachments still sends the
        // attachments.
        if (!messageIsBlank) {
            val chatMessage = TextMessage(
                chatId = this.fragment.viewModel.chatIdValue(),
                uniqueId = UUID.randomUUID().toString(),
                priority = priority.value ?: MessagePriority.DEFAULT,
                text = this.fragment.viewModel.getMessageText().trim().toString(),
                repliedToMessageId = this.fragment.viewModel.replyToId
            )
            logger.debug("Sending message: " + chatMessage)
            this.fragment.viewModel.sendMessage(chatMessage)
        }
        if (this.fragment.viewModel.attachmentsFlow.value.isNotEmpty()) {
            val list = ArrayList<AttachmentMessage>()
            val listOfRequests = ArrayList<OneTimeWorkRequest>()
            val it = this.fragment.viewModel.attachmentsFlow.value.iterator()
            while (it.hasNext()) {
                val it2 = it.next() as Media
                // The worker gets only the attachment URI as input data.
                val inputData = Data.Builder().putString("melvedor:send-attachment-worker:key-attachment-uri", (it2.uri).toString()).build()
                val oneTimeWorkRequest = OneTimeWorkRequest.Builder(SendAttachmentMessageWorker::class.java).setInputData(inputData).addTag("melvedor:send-attachment-worker:key-upload-tag").build()
                val messageText = AttachmentMessage(
                    this.fragment.viewModel.chatIdValue(),
                    oneTimeWorkRequest.id.toString(),
                    priority.value ?: MessagePriority.DEFAULT,
                    it2.uri.toString(),
                    it2.mimeType,
                    it2.name,
                    fileId = null,
                    repliedToMessageId = fragment.viewModel.replyToId
                )
                list.add(messageText)
                listOfRequests.add(oneTimeWorkRequest)
            }
            // Messages and requests are added in the same loop pass, so index i of both lists
            // belongs to the same attachment.
            this.fragment.viewModel.enqueueAttachments(list, listOfRequests)
        }
        // The reset runs even when nothing was sent, for example with blank text and no
        // attachments.
        this.fragment.viewModel.clearMessageText("")
        this.fragment.viewModel.clearReply()
        this.fragment.viewModel.setPriority(MessagePriority.DEFAULT)
        this.fragment.viewModel.clearAttachments()
    }
}
