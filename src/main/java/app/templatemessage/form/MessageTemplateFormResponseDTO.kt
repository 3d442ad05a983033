/*
 * The serial name is fixed, so the format stays the same if the class is renamed. The JSON key
 * isAcknowledged fills acknowledged, and flags or children that are left out default to false or
 * empty.
 */
package app.templatemessage.form

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.melvedor.drarolio.templatemessage.data.MessageTemplateFormResponseDTO")
data class MessageTemplateFormResponseDTO(
    val type: String,
    @SerialName("isAcknowledged") val acknowledged: Boolean = false,
    val isAffirmative: Boolean = false,
    val children: List<MessageTemplateFieldDTO> = emptyList()
)
