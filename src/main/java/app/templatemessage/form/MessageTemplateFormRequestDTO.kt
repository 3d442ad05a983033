package app.templatemessage.form

import kotlinx.serialization.Serializable

/**
 * Carries only the child fields; each property name is its JSON key.
 */
@Serializable
data class MessageTemplateFormRequestDTO(
    val children: List<MessageTemplateFieldDTO>
)
