/*
 * Writes any Number as a JSON long, and reading always returns a Long, whatever Number type was
 * written.
 */
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object NumberSerializer: KSerializer<Number> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "Number",
        PrimitiveKind.LONG
    )

    override fun deserialize(decoder: Decoder): Number =
        decoder.decodeLong()

    override fun serialize(encoder: Encoder, value: Number) {
        // toLong drops any fraction, so 2.9 is written as 2, and values beyond the Long range do
        // not keep their magnitude.
        encoder.encodeLong(value.toLong())
    }

    /** The one serializer, for the callers that construct it (`NumberSerializer()`). */
    operator fun invoke(): NumberSerializer = this
}
