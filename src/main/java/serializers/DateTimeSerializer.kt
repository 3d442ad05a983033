/*
 * Converts between ISO-8601 instant strings and device-local date-times. Reading shifts a UTC
 * instant into the system default zone and writing shifts back, so a value round-trips only while
 * the zone stays the same between the two.
 */
package serializers

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A UTC instant on the wire, a local date-time in the app; null or a blank string reads as null.
 */
internal object DateTimeSerializer : KSerializer<LocalDateTime?> {

    /**
     * Nullable, so a JSON null can stand for the field.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "DateTimeSerializer",
        PrimitiveKind.STRING
    ).nullable

    override fun deserialize(decoder: Decoder): LocalDateTime? {
        // A false mark means the input holds null, which decodeNull consumes.
        if (!decoder.decodeNotNullMark()) return decoder.decodeNull()
        val text = decoder.decodeString()
        // Blank text yields null instead of reaching Instant.parse, which would throw; other
        // malformed text still throws there.
        if (text.isBlank()) return null
        // "2024-05-31T08:00:00Z" read in a +02:00 zone gives 2024-05-31T10:00.
        return Instant.parse(text).atZone(ZoneId.systemDefault()).toLocalDateTime()
    }

    override fun serialize(encoder: Encoder, value: LocalDateTime?) {
        if (value == null) {
            encoder.encodeNull()
            return
        }
        // Local 10:00 at +02:00 writes "2024-05-31T08:00:00Z"; a local time inside a
        // daylight-saving gap is moved forward first.
        encoder.encodeString(value.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toInstant().toString())
    }
}
