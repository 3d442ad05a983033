/*
 * Holds one chat message with its sender, optional text, attachment, reply target, template and
 * read receipts. Typed getters parse its raw type and priority strings through the enums' lookup
 * maps.
 */
package com.melvedor.drarolio.chat.message.models

import androidx.annotation.Keep
import com.melvedor.drarolio.common.models.AttachmentDTO
import com.melvedor.drarolio.users.models.UserDTO
import app.templatemessage.form.MessageTemplateFormDTO
import java.time.LocalDateTime

@Keep
data class MessageDTO(
    val id: Int,
    val uniqueId: String,
    val type: String = "",
    val priorityType: String = "regular",
    val sender: UserDTO,

    val dateCreated: LocalDateTime = LocalDateTime.now(),

    val message: String? = null,
    val attachment: AttachmentDTO? = null,
    val repliedTo: MessageDTO? = null,
    val readBy: List<ReadReceiptDTO> = emptyList(),
    val template: MessageTemplateFormDTO? = null,
) {
    /**
     * This is recomputed on each access. The default "regular" resolves to
     * MessagePriority.DEFAULT, and any unlisted string resolves to UNKNOWN__.
     */
    val priorityEnum: MessagePriority
        get() = MessagePriority.safeValueOf(priorityType);

    /**
     * The default empty type matches no rawValue, so a message built without a type reports
     * MessageType.UNKNOWN_.
     */
    val typeEnum: MessageType
        get() = MessageType.safeValueOf(type);
}
