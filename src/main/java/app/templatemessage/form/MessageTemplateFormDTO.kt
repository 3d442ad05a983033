/*
 * Describes one message template form with a required id and status and optional titles,
 * description, disclaimer, request, response and metadata. Omitted values fall back to empty
 * strings, null or MessageTemplateFormRequestDto.default.
 */
package app.templatemessage.form

import kotlinx.serialization.Serializable

@Serializable(with = MessageTemplateFormDTOSerializer::class)
data class MessageTemplateFormDTO(
    val id: String,
    val formTitle: String = "",
    val requestTitle: String? = null,
    val description: String = "",
    val disclaimer: MessageTemplateDisclaimerDTO? = null,
    val request: MessageTemplateFormRequestDto = MessageTemplateFormRequestDto.default,
    val response: MessageTemplateFormResponseDto? = null,
    val metaData: MessageTemplateMetaDataDTO? = null,
    val status: String
)
