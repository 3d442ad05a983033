/*
 * Encodes and decodes MessageTemplateFormDTO as a nine-element structure in which only id (index
 * 0) and status (index 8) are required. Decoding records each element it sees as a bit in a mask
 * and then uses that mask twice. First it rejects input that lacks either required key, then it
 * substitutes the data class defaults for a missing formTitle, description or request. Encoding
 * writes the two required strings unconditionally and leaves out other elements that equal their
 * defaults, unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.templatemessage.form

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MessageTemplateFormDTOSerializer : GeneratedSerializer<MessageTemplateFormDTO> {
    /**
     * Element 7 is keyed "metadata" in encoded form, even though the property is spelled metaData,
     * so input must use the lower-case key.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.melvedor.drarolio.templatemessage.data.MessageTemplateFormDTO", this, 9
    ) .apply {
        // Only id and status are marked required. Their bits, 1 and 256, form the mask 257 that is
        // checked after decoding.
        addElement("id", isOptional = false)
        addElement("formTitle", isOptional = true)
        addElement("requestTitle", isOptional = true)
        addElement("description", isOptional = true)
        addElement("disclaimer", isOptional = true)
        addElement("request", isOptional = true)
        addElement("response", isOptional = true)
        addElement("metadata", isOptional = true)
        addElement("status", isOptional = false)
    }

    /**
     * formTitle, description and request get non-null serializers to match their non-null property
     * types, and the other optional elements are wrapped in nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer(),
            MessageTemplateDisclaimerDTOSerializer.nullable,
            MessageTemplateFormRequestSerializer,
            MessageTemplateFormResponseSerializer.nullable,
            MessageTemplateMetaDataDTOSerializer.nullable,
            String.serializer()
        )

    }

    override fun deserialize(decoder: Decoder): MessageTemplateFormDTO {
        val descriptor: SerialDescriptor = descriptor
        val inputComposite = decoder.beginStructure(descriptor)
        var id: String?
        var formTitle: String?
        var requestTitle: String?
        var description: String?
        var disclaimer: MessageTemplateDisclaimerDTO?
        var request: MessageTemplateFormRequestDto?
        var response: MessageTemplateFormResponseDto?
        var metadata: MessageTemplateMetaDataDTO?
        var status: String?
        var decode = true
        // Bit n is set when element n is read: id 1, formTitle 2, requestTitle 4, description 8,
        // disclaimer 16, request 32, response 64, metadata 128, status 256.
        var index = 0
        // Fields start at null even where the DTO type is non-null. The mask decides later whether
        // to use the decoded value or a default.
        id = null
        formTitle = null
        requestTitle = null
        description = null
        disclaimer = null
        request = null
        response = null
        metadata = null
        status = null
        while (decode) {
            val decodeElementIndex = inputComposite.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                DECODE_DONE -> decode = false
                0 -> {
                    // id is read as a plain string rather than a nullable element, matching the
                    // non-null id property.
                    id = inputComposite.decodeStringElement(descriptor, 0)
                    index = index or 1
                }

                1 -> {
                    formTitle = inputComposite.decodeStringElement(descriptor, 1)
                    index = index or 2
                }

                2 -> {
                    requestTitle = inputComposite.decodeNullableSerializableElement(
                        descriptor, 2,
                        String.serializer(), requestTitle
                    )
                    index = index or 4
                }

                3 -> {
                    description = inputComposite.decodeStringElement(descriptor, 3)
                    index = index or 8
                }

                4 -> {
                    disclaimer = inputComposite.decodeNullableSerializableElement(
                        descriptor, 4,
                        MessageTemplateDisclaimerDTOSerializer, disclaimer
                    )
                    index = index or 16
                }

                5 -> {
                    // request uses the non-nullable element call because the property is non-null,
                    // and the current value is passed for a repeated key.
                    request = inputComposite.decodeSerializableElement(
                        descriptor, 5,
                        MessageTemplateFormRequestSerializer, request
                    )
                    index = index or 32
                }

                6 -> {
                    response = inputComposite.decodeNullableSerializableElement(
                        descriptor, 6,
                        MessageTemplateFormResponseSerializer, response
                    )
                    index = index or 64
                }

                7 -> {
                    metadata = inputComposite.decodeNullableSerializableElement(
                        descriptor, 7,
                        MessageTemplateMetaDataDTOSerializer, metadata
                    )
                    index = index or 128
                }

                8 -> {
                    status = inputComposite.decodeStringElement(descriptor, 8)
                    index = index or 256
                }

                else -> {
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        inputComposite.endStructure(descriptor)
        // "id" and "status" are required
        if (257 != (index and 257)) {
            // Compares the mask with 257 to report which required names are absent. For example,
            // index = 9 (id and description) gives 9 and 257 = 1, so status is reported missing.
            throwMissingFieldException(index, 257, descriptor)
        }
        // After the mask check, id and status hold decoded strings. formTitle, description and
        // request are chosen by their bits rather than by null checks. For example, index = 257
        // yields formTitle "", description "" and the default request.
        return MessageTemplateFormDTO(
            id!!,
            if ((index and 2) != 0) formTitle!! else "",
            requestTitle,
            if ((index and 8) != 0) description!! else "",
            disclaimer,
            if ((index and 32) != 0) request!! else MessageTemplateFormRequestDto.default,
            response,
            metadata,
            status!!
        )
    }

    override fun serialize(encoder: Encoder, value: MessageTemplateFormDTO) {
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // id is required, so it is written with no default check.
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        val shouldEncodeElementDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 1)
        val tmp = value.formTitle

        // The empty string is formTitle's default, so an empty title is skipped unless the format
        // requests defaults.
        if (shouldEncodeElementDefault || tmp != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, tmp)
        }
        val shouldEncodeElementDefault2 = compositeEncoder.shouldEncodeElementDefault(descriptor, 2)
        val tmp2 = value.requestTitle

        if (shouldEncodeElementDefault2 || tmp2 != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 2,
                String.serializer(), tmp2
            )
        }
        val shouldEncodeElementDefault3 = compositeEncoder.shouldEncodeElementDefault(descriptor, 3)
        val tmp3 = value.description

        if (shouldEncodeElementDefault3 || tmp3 != "") {
            compositeEncoder.encodeStringElement(descriptor, 3, tmp3)
        }
        val shouldEncodeElementDefault4 = compositeEncoder.shouldEncodeElementDefault(descriptor, 4)
        val tmp4 = value.disclaimer

        if (shouldEncodeElementDefault4 || tmp4 != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 4,
                MessageTemplateDisclaimerDTOSerializer, tmp4
            )
        }
        val shouldEncodeElementDefault5 = compositeEncoder.shouldEncodeElementDefault(descriptor, 5)
        val tmp5 = value.request

        // The empty then-branch skips request when it equals MessageTemplateFormRequestDto.default
        // and defaults are off. In every other case the request is written.
        if (!shouldEncodeElementDefault5 && tmp5 == MessageTemplateFormRequestDto.default) {
        } else {
            compositeEncoder.encodeSerializableElement(
                descriptor, 5,
                MessageTemplateFormRequestSerializer, tmp5
            )
        }
        val shouldEncodeElementDefault6 = compositeEncoder.shouldEncodeElementDefault(descriptor, 6)
        val tmp6 = value.response

        if (shouldEncodeElementDefault6 || tmp6 != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 6,
                MessageTemplateFormResponseSerializer, tmp6
            )
        }
        val shouldEncodeElementDefault7 = compositeEncoder.shouldEncodeElementDefault(descriptor, 7)
        val tmp7 = value.metaData

        if (shouldEncodeElementDefault7 || tmp7 != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 7,
                MessageTemplateMetaDataDTOSerializer, tmp7
            )
        }
        // status is required and is always written, last, matching its index 8.
        compositeEncoder.encodeStringElement(descriptor, 8, value.status)
        compositeEncoder.endStructure(descriptor)
    }
    /**
     * The DTO has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
