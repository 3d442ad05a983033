package app.templatemessage.form

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Carries only the child fields; each property name is its JSON key.
 */
@Serializable(with = MessageTemplateFormRequestSerializer::class)
data class MessageTemplateFormRequestDTO(
    val children: List<MessageTemplateFieldDTO>
) {
    /** Used by the serializer: bit 0 of [seen] tells whether "children" was read; it is required. */
    constructor(seen: Int, children: List<MessageTemplateFieldDTO>?) : this(requiredChildren(seen, children))

    companion object {
        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        private fun requiredChildren(seen: Int, children: List<MessageTemplateFieldDTO>?): List<MessageTemplateFieldDTO> {
            if (seen and 1 != 1) throwMissingFieldException(seen, 1, MessageTemplateFormRequestSerializer.descriptor)
            return children!!
        }

        /** A request with no fields, used where a form has none. */
        val default = MessageTemplateFormRequestDTO(emptyList())

        /** The serializer of each element, in descriptor order. */
        val childSerializers: Array<KSerializer<List<MessageTemplateFieldDTO>>> = arrayOf(ListSerializer(MessageTemplateFieldDTOSerializer))
    }
}
