/*
 * Holds a title and body, serialized by MessageTemplateDisclaimerDTOSerializer.
 */
package app.templatemessage.form

import kotlinx.serialization.Serializable

@Serializable(with = MessageTemplateDisclaimerDTOSerializer::class) data class MessageTemplateDisclaimerDTO(val title: String, val body: String)
