/*
 * Converts MessageTemplateFieldValidationDTO to and from a kotlinx.serialization format as a
 * structure of nine optional elements. The descriptor fixes each element's name and index, and
 * both deserialize and serialize dispatch on those same indices. The addElement order, the when
 * branches and the constructor arguments must therefore stay aligned. Decoding starts every field
 * at null, which is also each property's default, so missing keys produce null. Encoding writes an
 * element only when it is non-null or when the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.templatemessage.form

import app.serialization.LocalDateSerializer
import java.time.LocalDate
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

/**
 * The object holds no mutable state. Each call keeps its progress in local variables, so one
 * instance serves every encode and decode.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MessageTemplateFieldValidationDTOSerializer : GeneratedSerializer<MessageTemplateFieldValidationDTO> {
    /**
     * The count 9 must equal the number of addElement calls below, because indices 0 to 8 are used
     * throughout this object.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.melvedor.drarolio.templatemessage.data.MessageTemplateFieldValidationDTO", this, 9
    ) .apply {
        // Marking every element optional lets decoders accept input that lacks any key. The order
        // of these calls sets the indices, from 0 for maxLength to 8 for supportedMimeTypes.
        addElement("maxLength", isOptional = true)
        addElement("minLength", isOptional = true)
        addElement("regex", isOptional = true)
        addElement("minDate", isOptional = true)
        addElement("maxDate", isOptional = true)
        addElement("maxSelection", isOptional = true)
        addElement("minSelection", isOptional = true)
        addElement("maxAttachments", isOptional = true)
        addElement("supportedMimeTypes", isOptional = true)
    }

    /**
     * Returns the element serializers in descriptor order, each wrapped in nullable because every
     * property of the DTO has a nullable type. The list serializer is taken from the DTO's
     * companion table rather than built here.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = MessageTemplateFieldValidationDTO.childSerializers
        return arrayOf(
            Int.serializer().nullable,
            Int.serializer().nullable,
            RegexValidationDTOSerializer.nullable,
            LocalDateSerializer.nullable,
            LocalDateSerializer.nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            (childSerializers[8] as KSerializer<List<String>>).nullable
        )

    }

    override fun deserialize(decoder: Decoder): MessageTemplateFieldValidationDTO {
        val descriptor: SerialDescriptor = descriptor
        // Opens the nested object. It is closed by the endStructure call after the loop, and every
        // element read in between goes through this composite decoder.
        val inputComposite = decoder.beginStructure(descriptor)
        val childSerializers = MessageTemplateFieldValidationDTO.childSerializers
        var maxLength: Int?
        var minLength: Int?
        var regex: RegexValidationDTO?
        var minDate: LocalDate?
        var maxDate: LocalDate?
        var maxSelection: Int?
        var minSelection: Int?
        var maxAttachments: Int?
        var supportedMimeTypes: List<String>?
        var decode = true
        // Bit n is set when element n has been read. For example, reading maxLength and maxDate
        // leaves 1 or 16 = 17.
        var index = 0
        // Starting every field at null matches the constructor defaults, so an absent key yields
        // the same value the data class would give.
        maxLength = null
        minLength = null
        regex = null
        minDate = null
        maxDate = null
        maxSelection = null
        minSelection = null
        maxAttachments = null
        supportedMimeTypes = null
        // The loop runs until the decoder returns DECODE_DONE. Formats may hand back indices in
        // any order, and a repeated key simply runs its branch again.
        while (decode) {
            val decodeElementIndex = inputComposite.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                DECODE_DONE -> decode = false
                0 -> {
                    // The current value is passed as the previous value, which the decoder may use
                    // when a key repeats. An explicit null in the input decodes to null.
                    maxLength = inputComposite.decodeNullableSerializableElement(
                        descriptor, 0, Int.serializer(), maxLength
                    )
                    index = index or 1
                }

                1 -> {
                    minLength = inputComposite.decodeNullableSerializableElement(
                        descriptor, 1, Int.serializer(), minLength
                    )
                    index = index or 2
                }

                2 -> {
                    // Regex rules are decoded by RegexValidationDTOSerializer, so their inner
                    // structure is handled entirely by that object.
                    regex = inputComposite.decodeNullableSerializableElement(
                        descriptor, 2,
                        RegexValidationDTOSerializer, regex
                    )
                    index = index or 4
                }

                3 -> {
                    // Both date bounds use LocalDateSerializer, so the date text format is
                    // whatever that serializer reads and writes.
                    minDate = inputComposite.decodeNullableSerializableElement(
                        descriptor, 3,
                        LocalDateSerializer, minDate
                    )
                    index = index or 8
                }

                4 -> {
                    maxDate = inputComposite.decodeNullableSerializableElement(
                        descriptor, 4,
                        LocalDateSerializer, maxDate
                    )
                    index = index or 16
                }

                5 -> {
                    maxSelection = inputComposite.decodeNullableSerializableElement(
                        descriptor, 5, Int.serializer(),
                        maxSelection
                    )
                    index = index or 32
                }

                6 -> {
                    minSelection = inputComposite.decodeNullableSerializableElement(
                        descriptor, 6, Int.serializer(),
                        minSelection
                    )
                    index = index or 64
                }

                7 -> {
                    maxAttachments = inputComposite.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        Int.serializer(),
                        maxAttachments
                    )
                    index = index or 128
                }

                8 -> {
                    // The unchecked cast relies on slot 8 of the companion table holding a
                    // list-of-strings serializer. Changing that slot would break this branch at
                    // runtime.
                    supportedMimeTypes =
                        inputComposite.decodeNullableSerializableElement(
                            descriptor, 8,
                            childSerializers[8] as KSerializer<List<String>>,
                            supportedMimeTypes
                        )
                    index = index or 256
                }

                else ->
                    throw UnknownFieldException(decodeElementIndex)
            }
        }
        // Closes the structure opened by beginStructure, leaving the decoder positioned after this
        // object, before the result is built.
        inputComposite.endStructure(descriptor)
        // The arguments are positional, so they must follow the data class parameter order, which
        // is also the descriptor order.
        return MessageTemplateFieldValidationDTO(
            maxLength,
            minLength,
            regex,
            minDate,
            maxDate,
            maxSelection,
            minSelection,
            maxAttachments,
            supportedMimeTypes
        )
    }

    /**
     * Each element is written in index order under the guard
     * shouldEncodeElementDefault(descriptor, i) || value != null. A null property is skipped
     * unless the format wants defaults, in which case an explicit null is written. For example,
     * with only maxLength = 200 set and defaults off, element 0 alone is emitted.
     */
    override fun serialize(encoder: Encoder, value: MessageTemplateFieldValidationDTO) {
        val descriptor: SerialDescriptor = descriptor
        // Every element below is written through this composite encoder, which must be closed by
        // the endStructure call at the end.
        val compositeEncoder = encoder.beginStructure(descriptor)
        val shouldEncodeElementDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 0)
        val tmp = value.maxLength

        if (shouldEncodeElementDefault || tmp != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 0,
                Int.serializer(), tmp
            )
        }
        val shouldEncodeElementDefault2 = compositeEncoder.shouldEncodeElementDefault(descriptor, 1)
        val tmp2 = value.minLength

        if (shouldEncodeElementDefault2 || tmp2 != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 1,
                Int.serializer(), tmp2
            )
        }
        val shouldEncodeElementDefault3 = compositeEncoder.shouldEncodeElementDefault(descriptor, 2)
        val tmp3 = value.regex

        // A non-null regex is written as a nested structure by RegexValidationDTOSerializer.
        if (shouldEncodeElementDefault3 || tmp3 != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 2,
                RegexValidationDTOSerializer, tmp3
            )
        }
        val shouldEncodeElementDefault4 = compositeEncoder.shouldEncodeElementDefault(descriptor, 3)
        val tmp4 = value.minDate

        if (shouldEncodeElementDefault4 || tmp4 != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 3,
                LocalDateSerializer, tmp4
            )
        }
        val shouldEncodeElementDefault5 = compositeEncoder.shouldEncodeElementDefault(descriptor, 4)
        val tmp5 = value.maxDate

        if (shouldEncodeElementDefault5 || tmp5 != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 4,
                LocalDateSerializer, tmp5
            )
        }
        val shouldEncodeElementDefault6 = compositeEncoder.shouldEncodeElementDefault(descriptor, 5)
        val tmp6 = value.maxSelection

        if (shouldEncodeElementDefault6 || tmp6 != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 5,
                Int.serializer(), tmp6
            )
        }
        val shouldEncodeElementDefault7 = compositeEncoder.shouldEncodeElementDefault(descriptor, 6)
        val tmp7 = value.minSelection

        if (shouldEncodeElementDefault7 || tmp7 != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 6,
                Int.serializer(), tmp7
            )
        }
        val shouldEncodeElementDefault8 = compositeEncoder.shouldEncodeElementDefault(descriptor, 7)
        val tmp8 = value.maxAttachments

        if (shouldEncodeElementDefault8 || tmp8 != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 7,
                Int.serializer(), tmp8
            )
        }
        val shouldEncodeElementDefault9 = compositeEncoder.shouldEncodeElementDefault(descriptor, 8)
        val tmp9 = value.supportedMimeTypes

        // An empty list is not null, so it is written even when defaults are off. Only a null list
        // is left out.
        if (shouldEncodeElementDefault9 || tmp9 != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 8,
                MessageTemplateFieldValidationDTO.childSerializers[8] as KSerializer<List<String>>, tmp9
            )
        }
        // Closes the structure opened at the start of serialize.
        compositeEncoder.endStructure(descriptor)
    }
    /**
     * The DTO has no type parameters, so there are no parameter serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
