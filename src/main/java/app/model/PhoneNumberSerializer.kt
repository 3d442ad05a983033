/*
 * Hand-written kotlinx serializer for PhoneNumber, a structure with a required rawValue string and
 * an optional, nullable extension string. Decoding reads elements in whatever order the format
 * reports them, up to DECODE_DONE, and then builds the number. Encoding always writes rawValue and
 * writes the extension only when it differs from "" or the format asks for defaults. The
 * suppressions let the file use internal kotlinx members such as GeneratedSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import com.melvedor.drarolio.common.PhoneNumber
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object PhoneNumberSerializer : GeneratedSerializer<PhoneNumber> {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("PhoneNumber") {
            // Element index 0; deserialize and serialize refer to it by this index.
            element<String>("rawValue", isOptional = false)
            // Marking it optional lets input omit the extension without a MissingFieldException.
            element<String?>("extension", isOptional = true)
        }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): PhoneNumber =
        decoder.decodeStructure(descriptor) {
            var field0: String? = null
            // Starting from "" matches the value serialize leaves out, so an absent extension
            // decodes to the same number.
            var field1: String? = ""
            var done = false
            do {
                // Formats may report elements in any order or skip some, which is why decoding
                // loops instead of reading 0 then 1.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    0 -> field0 = decodeStringElement(descriptor, 0)
                    1 -> field1 = decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        field1
                    )

                    // Any index other than 0, 1 or DECODE_DONE raises UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> done = true
                    else -> throw UnknownFieldException(index)
                }
            } while (!done)
            // rawValue is mandatory; an extension that never appears keeps PhoneNumber's default, "".
            if (field0 == null) throw MissingFieldException("rawValue", descriptor.serialName)
            PhoneNumber(field0, field1)
        }

    /**
     * The entries follow the descriptor indices: the rawValue serializer first, then the nullable
     * extension serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer().nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: PhoneNumber) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.rawValue)
            // For example, with defaults omitted an extension of "" is skipped, while "12" and
            // null are both written, since neither equals "".
            if (shouldEncodeElementDefault(descriptor, 1) || value.extension != "") encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.extension)
        }
    }
}
