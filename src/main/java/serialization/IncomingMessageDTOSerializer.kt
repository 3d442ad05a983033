/*
 * Converts IncomingMessageDTO to and from a twelve-element structure for kotlinx.serialization.
 * deserialize loops over decodeElementIndex, keeps each element in a local and sets one bit per
 * index in seen. It then checks the four required bits before building the DTO with fixed
 * fallbacks for missing optional values. serialize always writes the required elements and writes
 * each optional one only when the format encodes defaults or the value differs from its fallback.
 * The descriptor, childSerializers, the when branches and the serialize calls share one index per
 * element and must change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serialization

import app.chat.member.UserDTOSerializer
import app.models.AttachmentDTOSerializer
import app.serialization.LocalDateTimeSerializer
import app.templatemessage.form.MessageTemplateFormDTO
import app.templatemessage.form.MessageTemplateFormDTOSerializer
import com.melvedor.drarolio.common.models.AttachmentDTO
import com.melvedor.drarolio.session.IncomingMessageDTO
import com.melvedor.drarolio.users.models.UserDTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import java.time.LocalDateTime

/** Serializer for [IncomingMessageDTO] received over the socket. */
internal object IncomingMessageDTOSerializer : GeneratedSerializer<IncomingMessageDTO> {
    /**
     * Each element's index is its position in this addElement list, and in deserialize that index
     * owns the bit 1 shl index: id is 0x1, sender (7) is 0x80 and template (11) is 0x800.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melvedor.drarolio.session.IncomingMessageDTO", this, 12).apply {
            // Only id, uniqueId, chatId and sender are non-optional, which gives the required mask
            // 0x1 + 0x2 + 0x4 + 0x80 = 0x87.
            addElement("id", isOptional = false)
            addElement("uniqueId", isOptional = false)
            addElement("chatId", isOptional = false)
            // The wire name repliedTo is held in the DTO property repliedToId, as serialize shows.
            addElement("repliedTo", isOptional = true)
            addElement("message", isOptional = true)
            addElement("type", isOptional = true)
            addElement("priorityType", isOptional = true)
            addElement("sender", isOptional = false)
            addElement("attachment", isOptional = true)
            addElement("organizationId", isOptional = true)
            // The wire name dateCreated is held in the DTO property createdAt.
            addElement("dateCreated", isOptional = true)
            addElement("template", isOptional = true)
        }

    /**
     * There is one serializer per index, in descriptor order. repliedTo, attachment,
     * organizationId and template accept null, while message, type, priorityType and dateCreated
     * may be absent but are decoded as non-null values.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer().nullable,
        String.serializer(),
        String.serializer(),
        String.serializer(),
        UserDTOSerializer,
        AttachmentDTOSerializer.nullable,
        Int.serializer().nullable,
        LocalDateTimeSerializer,
        MessageTemplateFormDTOSerializer.nullable
    )

    @Suppress("NAME_SHADOWING")
    override fun deserialize(decoder: Decoder): IncomingMessageDTO {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Bit mask of the elements read; the DTO uses it to apply defaults and reject missing required fields.
        var seen = 0
        // id starts at 0, but that value never reaches the DTO unread: if id never arrives, bit
        // 0x1 stays clear and the mask check throws first.
        var id = 0
        // uniqueId, chatId and sender start null and are unwrapped with !! below. The !! cannot
        // meet null, because passing the 0x87 check proves each of them was assigned a non-null
        // decoded value.
        var uniqueId: String? = null
        var chatId: String? = null
        var repliedTo: Int? = null
        var message: String? = null
        var type: String? = null
        var priorityType: String? = null
        var sender: UserDTO? = null
        var attachment: AttachmentDTO? = null
        var organizationId: Int? = null
        var dateCreated: LocalDateTime? = null
        var template: MessageTemplateFormDTO? = null
        // Keys may arrive in any order and optional ones may be missing, so the loop dispatches on
        // each returned index instead of reading 0 to 11 in sequence.
        var more = true
        while (more) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> more = false
                0 -> {
                    id = input.decodeIntElement(descriptor, index = 0)
                    seen = seen or 0x1
                }

                1 -> {
                    uniqueId = input.decodeStringElement(descriptor, index = 1)
                    seen = seen or 0x2
                }

                2 -> {
                    chatId = input.decodeStringElement(descriptor, index = 2)
                    seen = seen or 0x4
                }

                // An explicit null is a present value: bit 0x8 is set and repliedTo stays null,
                // which gives the same DTO as when the element is absent.
                3 -> {
                    repliedTo = input.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        Int.serializer(),
                        repliedTo
                    )
                    seen = seen or 0x8
                }

                4 -> {
                    message = input.decodeStringElement(descriptor, index = 4)
                    seen = seen or 0x10
                }

                5 -> {
                    type = input.decodeStringElement(descriptor, index = 5)
                    seen = seen or 0x20
                }

                6 -> {
                    priorityType = input.decodeStringElement(descriptor, index = 6)
                    seen = seen or 0x40
                }

                // Unlike attachment below, sender has no nullable wrapper, so a null in the input
                // is not accepted as a null sender here.
                7 -> {
                    sender = input.decodeSerializableElement(descriptor, 7, UserDTOSerializer, sender)
                    seen = seen or 0x80
                }

                8 -> {
                    attachment = input.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        AttachmentDTOSerializer,
                        attachment
                    )
                    seen = seen or 0x100
                }

                9 -> {
                    organizationId = input.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        Int.serializer(),
                        organizationId
                    )
                    seen = seen or 0x200
                }

                10 -> {
                    dateCreated = input.decodeSerializableElement(descriptor, 10, LocalDateTimeSerializer, dateCreated)
                    seen = seen or 0x400
                }

                11 -> {
                    template = input.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        MessageTemplateFormDTOSerializer,
                        template
                    )
                    seen = seen or 0x800
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Example: input with id, uniqueId and chatId but no sender leaves seen at 0x7. Since 0x7
        // and 0x87 is 0x7, which differs from 0x87, the check below throws and reports the
        // elements set in 0x87 but missing from seen.
        input.endStructure(descriptor)
        // id, uniqueId, chatId and sender are required; absent optional elements take the DTO's
        // defaults.
        if (0x87 != (seen and 0x87)) throwMissingFieldException(seen, 0x87, descriptor)
        // These fallbacks (empty message, "text", "regular", null for the nullable elements and
        // the current time for dateCreated) are the values serialize compares against. That way a
        // default left out on write comes back on read, so both places must change together.
        return IncomingMessageDTO(
            id,
            uniqueId!!,
            chatId!!,
            repliedTo,
            message ?: "",
            type ?: "text",
            priorityType ?: "regular",
            sender!!,
            attachment,
            organizationId,
            dateCreated ?: LocalDateTime.now(),
            template
        )
    }

    /**
     * IncomingMessageDTO has no type parameters, so there are no argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: IncomingMessageDTO) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // Optional elements are written only when they differ from the DTO's defaults.
        output.encodeIntElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.uniqueId)
        output.encodeStringElement(descriptor, 2, value.chatId)
        // shouldEncodeElementDefault is true when the format is set to encode defaults; otherwise
        // repliedToId is written only when it is not null.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.repliedToId != null) output.encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.repliedToId)
        // The same rule applies to the strings: an empty message, type "text" and priorityType
        // "regular" are skipped unless defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.message != "") output.encodeStringElement(descriptor, 4, value.message)
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.type != "text") output.encodeStringElement(descriptor, 5, value.type)
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.priorityType != "regular") output.encodeStringElement(descriptor, 6, value.priorityType)
        output.encodeSerializableElement(descriptor, 7, UserDTOSerializer, value.sender)
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.attachment != null) output.encodeNullableSerializableElement(descriptor, 8, AttachmentDTOSerializer, value.attachment)
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.organizationId != null) output.encodeNullableSerializableElement(descriptor, 9, Int.serializer(), value.organizationId)
        // createdAt is compared with LocalDateTime.now() read at this moment, so a timestamp from
        // any earlier instant is written.
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.createdAt != LocalDateTime.now()) output.encodeSerializableElement(descriptor, 10, LocalDateTimeSerializer, value.createdAt)
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.template != null) output.encodeNullableSerializableElement(descriptor, 11, MessageTemplateFormDTOSerializer, value.template)
        output.endStructure(descriptor)
    }
}
