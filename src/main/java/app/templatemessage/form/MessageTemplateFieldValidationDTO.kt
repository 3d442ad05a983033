/*
 * Holds optional validation limits for one template form field (text length, a pattern, a date
 * range, a selection count and attachments). Every limit defaults to null, and encoding and
 * decoding go through MessageTemplateFieldValidationDTOSerializer, which reads the table below.
 */
package app.templatemessage.form

import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = MessageTemplateFieldValidationDTOSerializer::class)
data class MessageTemplateFieldValidationDTO(
    val maxLength: Int? = null,
    val minLength: Int? = null,
    
    val regex: RegexValidationDTO? = null,
    
    // Date fields
    val minDate: LocalDate? = null,
    val maxDate: LocalDate? = null,

    // Select Validation
    val maxSelection: Int? = null,
    val minSelection: Int? = null,

    // File upload
    val maxAttachments: Int? = null,
    val supportedMimeTypes: List<String>? = null
) {
    companion object {
        /**
         * The table is indexed by element position. Only slot 8 (supportedMimeTypes) holds a
         * serializer, a list of strings. The other slots are null because the serializer object
         * names those types itself.
         */
        internal val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, null, null, null, null, null, null, ListSerializer(
            String.serializer()))
    }
}
