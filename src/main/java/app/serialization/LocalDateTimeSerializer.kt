/*
 * Stores local date-times as UTC instant strings, shifting them through the system default time
 * zone in both directions. Output always ends in Z, and input must be an instant string that
 * Instant.parse accepts.
 */
package app.serialization

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object LocalDateTimeSerializer: KSerializer<LocalDateTime> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "LocalDateTime",
        PrimitiveKind.STRING
    )

    /**
     * A string without an offset or Z suffix fails to parse.
     */
    override fun deserialize(decoder: Decoder): LocalDateTime =
        Instant.parse(decoder.decodeString()).atZone(ZoneId.systemDefault()).toLocalDateTime()

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        // For example, 10:00 local time in a UTC+2 zone is written as 08:00 with a Z suffix. A
        // local time that falls in a daylight-saving gap is moved by atZone before conversion.
        encoder.encodeString(value.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toInstant().toString())
    }
}
