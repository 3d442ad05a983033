/*
 * Holds two required strings, value and error, serialized by RegexValidationDTOSerializer.
 */
package app.templatemessage.form

import kotlinx.serialization.Serializable

@Serializable(with = RegexValidationDTOSerializer::class)
data class RegexValidationDTO(val value: String, val error: String)
