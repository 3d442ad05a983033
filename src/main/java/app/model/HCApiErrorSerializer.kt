/*
 * Serializes HCApiError as a structure of four optional elements at indices 0 to 3: name, message
 * and code as strings, and statusCode as an int. deserialize records each decoded index as a bit
 * in seenFields, then builds the result and takes every absent field from a default-constructed
 * HCApiError. serialize compares each field with that same default instance and omits fields that
 * match unless the encoder asks for defaults. Decoding an omitted field therefore gives back the
 * default value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import com.melvedor.drarolio.common.HCApiError
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Custom serializer for the [HCApiError] class to handle serialization and deserialization.
 * Provides field-by-field encoding and decoding for JSON or similar formats.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object HCApiErrorSerializer : GeneratedSerializer<HCApiError> {

    /**
     * The serial name is the fully qualified class name, and the element order here fixes the
     * indices used by the decode and encode branches below.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.melvedor.drarolio.common.HCApiError") {
            element<String>("name", isOptional = true)
            element<String>("message", isOptional = true)
            element<String>("code", isOptional = true)
            element<Int>("statusCode", isOptional = true)
        }

    /**
     * The order must match the descriptor elements: three strings, then one int.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer(), Int.serializer())

    override fun deserialize(decoder: Decoder): HCApiError {
        val input = decoder.beginStructure(descriptor)
        // The bit flags are 1 for name, 2 for message, 4 for code and 8 for statusCode. For input
        // with only message and statusCode, the value ends as 2 or 8, which is 10.
        var seenFields = 0
        var statusCode = 0
        var name: String? = null
        var message: String? = null
        var code: String? = null
        var reading = true
        while (reading) {
            // The format reports indices in descriptor terms, and any index outside 0 to 3 throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    name = input.decodeStringElement(descriptor, 0)
                    seenFields = seenFields or 1
                }

                1 -> {
                    message = input.decodeStringElement(descriptor, 1)
                    seenFields = seenFields or 2
                }

                2 -> {
                    code = input.decodeStringElement(descriptor, 2)
                    seenFields = seenFields or 4
                }

                3 -> {
                    statusCode = input.decodeIntElement(descriptor, 3)
                    seenFields = seenFields or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Fields that were not present keep the constructor defaults
        val defaults = HCApiError()
        // Each !! is reached only when its bit is set, and each bit is set only in the branch that
        // assigned that variable, so none of them can throw.
        return HCApiError(
            name = if ((seenFields and 1) != 0) name!! else defaults.name,
            message = if ((seenFields and 2) != 0) message!! else defaults.message,
            code = if ((seenFields and 4) != 0) code!! else defaults.code,
            statusCode = if ((seenFields and 8) != 0) statusCode else defaults.statusCode
        )
    }

    /**
     * Serializes an [HCApiError] object into its respective fields.
     * Fields equal to their defaults are written only when the format asks for defaults.
     *
     * @param encoder The encoder used to write serialized data.
     * @param value   The [HCApiError] instance to serialize.
     */
    override fun serialize(encoder: Encoder, value: HCApiError) {
        val output = encoder.beginStructure(descriptor)
        val defaults = HCApiError()
        // With an encoder that does not encode defaults, an error whose name equals the default
        // writes nothing for index 0, and decoding then restores that same default.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.name != defaults.name) {
            output.encodeStringElement(descriptor, 0, value.name)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.message != defaults.message) {
            output.encodeStringElement(descriptor, 1, value.message)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.code != defaults.code) {
            output.encodeStringElement(descriptor, 2, value.code)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.statusCode != defaults.statusCode) {
            output.encodeIntElement(descriptor, 3, value.statusCode)
        }
        output.endStructure(descriptor)
    }
}
