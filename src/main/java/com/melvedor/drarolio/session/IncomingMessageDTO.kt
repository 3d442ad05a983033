/*
 * Holds one incoming chat message with its sender, chat and optional reply, attachment and
 * template, keeping type and priority as raw strings that priorityEnum and typeEnum parse again on
 * every read.
 */
package com.melvedor.drarolio.session

import androidx.annotation.Keep
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageType
import com.melvedor.drarolio.chat.message.models.fromRawValue
import com.melvedor.drarolio.chat.message.models.parse
import com.melvedor.drarolio.common.models.AttachmentDTO
import com.melvedor.drarolio.users.models.UserDTO
import java.time.LocalDateTime
import app.serialization.LocalDateTimeSerializer
import app.templatemessage.form.MessageTemplateFormDTO
import kotlinx.serialization.KSerializer
import serialization.IncomingMessageDTOSerializer

/**
 * Fields left out take their defaults: an empty message, type text, priority regular, no reply,
 * attachment, organization or template, and createdAt set to the local time when the object is
 * built.
 */
@Keep
data class IncomingMessageDTO(
    val id: Int,
    val uniqueId: String,
    val chatId: String,
    val repliedToId: Int? = null,
    val message: String = "",
    val type: String = "text", // MessageType rawValue
    val priorityType: String = "regular",
    val sender: UserDTO,
    val attachment: AttachmentDTO? = null,
    val organizationId: Int? = null,
    @kotlinx.serialization.Serializable(with = LocalDateTimeSerializer::class)
    val createdAt: LocalDateTime = LocalDateTime.now(),
    val template: MessageTemplateFormDTO? = null
) {

    /** Maps `priorityType` string to enum. */
    val priorityEnum: MessagePriority
        get() = MessagePriority.fromRawValue(priorityType)

    /** Maps `type` string to enum. */
    val typeEnum: MessageType
        get() = MessageType.parse(type)

    companion object {
        // Callers asking this companion for a serializer get IncomingMessageDTOSerializer.
        fun serializer(): KSerializer<IncomingMessageDTO> = IncomingMessageDTOSerializer
    }
}
