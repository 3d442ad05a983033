/*
 * Reads and writes NetworkError as a structure with one required string element, message. Decoding
 * walks the element indices, marks in a bit mask that message was seen, and fails if it never
 * arrived; encoding always writes message. The file-level suppression lets it reach
 * kotlinx.serialization internals such as GeneratedSerializer and throwMissingFieldException.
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
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for NetworkError, whose one element "message" is required.
 */
internal object NetworkErrorSerializer : GeneratedSerializer<NetworkError> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melvedor.drarolio.common.errors.NetworkError", this, 1).also {
            it.addElement("message", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): NetworkError {
        val input = decoder.beginStructure(descriptor)
        var message: String? = null
        // Bit 0 is set once "message" has been read.
        var bitMask = 0
        while (true) {
            // A result of -1 ends the structure; any index other than 0 is not in the descriptor
            // and is rejected with UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    message = input.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // For input {} the mask stays 0, so throwMissingFieldException reports message as missing;
        // after this check message cannot be null, which the assertion below relies on.
        if ((bitMask and 1) != 1) throwMissingFieldException(bitMask, 1, descriptor)
        return NetworkError(message!!)
    }

    override fun serialize(encoder: Encoder, value: NetworkError) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.message)
        output.endStructure(descriptor)
    }
}
