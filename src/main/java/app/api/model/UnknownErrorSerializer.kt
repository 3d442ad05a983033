/*
 * Serializes UnknownError2 to and from one optional string element named "message". The Suppress
 * annotation is needed because the serializer builds on kotlinx.serialization's internal
 * GeneratedSerializer, PluginGeneratedSerialDescriptor and StringSerializer. deserialize reads
 * element indices until the decoder reports the end, records in a bit mask whether "message"
 * appeared, and falls back to the default text when it did not. serialize leaves out the element
 * when the message equals that default, unless the format asks for defaults to be encoded. Formats
 * see the descriptor's serial name, not the Kotlin class name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object UnknownErrorSerializer : GeneratedSerializer<UnknownError2> {
    /**
     * One element is declared, and marking it optional is what lets input without "message" decode
     * instead of failing.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melvedor.drarolio.common.errors.UnknownError", this, 1).also {
            it.addElement("message", isOptional = true)
        }

    /**
     * The array order matches the element indices, so index 0 maps to the string serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): UnknownError2 {
        val descriptor2 = descriptor
        val beginStructure = decoder.beginStructure(descriptor2)
        var str: String? = null
        // Bit 0 is set once "message" has been read from the input
        var bitMask = 0
        while (true) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor2)
            // A value of -1 means the decoder has no more elements for this structure.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(descriptor2, 0)
                    bitMask = bitMask or 1
                } else {
                    // Any index other than 0 is a field the descriptor does not declare, so
                    // decoding fails instead of skipping it.
                    throw UnknownFieldException(decodeElementIndex)
                }
            } else {
                break
            }
        }
        // endStructure is called only after the loop, once every element of the structure has been
        // consumed.
        beginStructure.endStructure(descriptor2)
        // For example, decoding an empty object leaves bitMask at 0, so the message becomes
        // "Something went wrong".
        if ((bitMask and 1) == 0) {
            str = "Something went wrong"
        }
        // Both paths assign str before this check, so it passes whenever the loop finishes without
        // throwing.
        requireNotNull(str)
        return UnknownError2(str)
    }

    override fun serialize(encoder: Encoder, value: UnknownError2) {
        val descriptor2 = descriptor
        val beginStructure = encoder.beginStructure(descriptor2)
        // With encodeDefaults off, a default-message error is written with no fields, and a
        // message such as "Timeout" is always written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.message != "Something went wrong") {
            beginStructure.encodeStringElement(descriptor2, 0, value.message)
        }
        beginStructure.endStructure(descriptor2)
    }
}
