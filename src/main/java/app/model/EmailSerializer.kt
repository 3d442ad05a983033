/*
 * Hand-written kotlinx.serialization serializer that maps Email to and from a one-element
 * structure named "Email" whose only field is the string rawValue. serialize writes that single
 * element. deserialize reads elements until DECODE_DONE, throws on any index other than 0, and
 * throws MissingFieldException if rawValue never appeared.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import com.melvedor.drarolio.common.Email
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object EmailSerializer : GeneratedSerializer<Email> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Email") {
        // This is index 0 in the descriptor; deserialize and serialize both refer to the element
        // by that index.
        element<String>("rawValue")
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): Email {
        val input = decoder.beginStructure(descriptor)
        var reading = true
        // Bit 1 records that rawValue was read and is checked after the loop.
        var seenFields = 0
        var rawValue: String? = null
        while (reading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    rawValue = input.decodeStringElement(descriptor, 0)
                    seenFields = 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the presence check, so a missing field is reported only after
        // the whole structure has been consumed.
        input.endStructure(descriptor)
        // The single field is required
        if ((seenFields and 1) != 1) {
            throw MissingFieldException("rawValue", descriptor.serialName)
        }
        // The !! cannot throw here, because seenFields is set only in the branch that assigns
        // rawValue.
        return Email(rawValue!!)
    }

    override fun serialize(encoder: Encoder, value: Email) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.rawValue)
        output.endStructure(descriptor)
    }
}
