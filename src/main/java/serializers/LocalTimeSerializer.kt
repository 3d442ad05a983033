/*
 * Reads and writes local times as plain ISO strings, with no zone or date attached.
 */
package serializers

import java.time.LocalTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * An ISO local time on the wire ("HH:mm" or "HH:mm:ss").
 */
internal object LocalTimeSerializer : KSerializer<LocalTime> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "LocalTime",
        PrimitiveKind.STRING
    )

    /**
     * Text that is not an ISO local time makes LocalTime.parse throw.
     */
    override fun deserialize(decoder: Decoder): LocalTime = LocalTime.parse(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: LocalTime) {
        // Zero seconds are left out: 08:30:00 writes "08:30", while 08:30:15 writes "08:30:15".
        encoder.encodeString(value.toString())
    }
}
