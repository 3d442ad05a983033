/*
 * Describes a template form message waiting to be sent, with its title, template and request form
 * ids and filled field values. It starts in SENDING status, without a message id.
 */
package app.chat.message

import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageStatus
import com.melvedor.drarolio.common.FormId
import app.form.MessageTemplateFieldValue as FormField

data class OutgoingMessageTemplate(
    override val chatId: String,
    override val uniqueId: String,
    override val priority: MessagePriority,
    val requestTitle: String,
    val templateId: FormId,
    val requestFormId: FormId,
    val fields: List<FormField>,
    val messageId: Int? = null,
    val repliedToMessageId: Int? = null,
    override val status: MessageStatus = MessageStatus.SENDING
) : OutgoingMessage {

    /**
     * Equality uses only uniqueId, so copies with a new status or messageId still match; hashCode
     * below agrees.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is OutgoingMessageTemplate && other.uniqueId == uniqueId
    }

    override fun hashCode(): Int {
        return uniqueId.hashCode()
    }
}
