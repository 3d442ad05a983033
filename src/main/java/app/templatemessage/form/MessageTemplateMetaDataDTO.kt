package app.templatemessage.form

import kotlinx.serialization.Serializable

/**
 * isEnabledForGroupChat is optional; a missing key reads as false.
 */
@Serializable(with = MessageTemplateMetaDataDTOSerializer::class)
data class MessageTemplateMetaDataDTO(val isEnabledForGroupChat: Boolean = false)
