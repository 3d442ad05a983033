/*
 * Builds a chat's latest-message preview: a LastMessage with the message id and creation time, and
 * text picked from the message type, whether the sender is the current user, and the chat type.
 */
package app.chat.notification

import app.chat.dto.LastMessage
import android.app.Application as BaseDrarolioApplication
import app.model.message.MessageEntity
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.message.models.MessageType
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.users.models.User

class MessagePreviewFactory(internal val context: BaseDrarolioApplication) {

    fun buildPreview(
        message: MessageEntity?,
        chatType: ChatType,
        user: User?
    ): LastMessage? {

        // Both a message and a sender are needed; without either there is no preview.
        if (message == null || user == null) return null

        // Checks run in order, so the message type wins: a file sent by the user still gets the
        // sent_a_file text with their first name.
        val text = when {

            message.type == MessageType.ATTACHMENT -> {
                context.getString(R.string.sent_a_file, user.firstName)
            }

            message.type == MessageType.IMAGE -> {
                context.getString(R.string.sent_an_image, user.firstName)
            }

            message.type == MessageType.TEMPLATE -> {
                context.getString(R.string.sent_template, user.firstName)
            }

            user.isSelf -> {
                context.getString(R.string.you_yourself, message.text)
            }

            // Only group chats prefix plain text with the sender's first name.
            chatType == ChatType.GROUP -> {
                "${user.firstName}: ${message.text}"
            }
            else -> message.text
        }

        return LastMessage(
            id = message.messageId,
            text = text,
            createdAt = message.createdAt
        )
    }
}
