/*
 * Converts BannerConfigParameterDTO to and from a three-element structure of key, value and type,
 * all required. Key and type are plain strings, while the value element is delegated to
 * JsonAnySerializer in both directions and held as Any. This serializer is reached through the
 * parameter list in BannerConfigMessageSerializer.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package announcement.banner.serializers

import com.melvedor.drarolio.announcements.data.BannerConfigParameterDTO
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import app.serialization.JsonAnySerializer

object BannerConfigParameterSerializer : GeneratedSerializer<BannerConfigParameterDTO> {

    /**
     * No element is optional, so every parameter in the input must carry key, value and type.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.melvedor.drarolio.announcements.data.BannerConfigParameterDTO",
        this,
        3,
    ).apply {
        addElement("key", isOptional = false)
        addElement("value", isOptional = false)
        addElement("type", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): BannerConfigParameterDTO {
        val kseen = descriptor
        val seen1 = decoder.beginStructure(kseen)

        var key: String? = null
        var value: Any? = null
        var type: String? = null

        // One bit per element read so far
        var mask = 0
        var running = true

        while (running) {
            val i = seen1.decodeElementIndex(descriptor = kseen)
            when (i) {
                -1 -> running = false
                0 -> { key = seen1.decodeStringElement(descriptor = kseen, index = 0)
                    mask = mask or 1 }
                // Uses decodeSerializableElement rather than a string read because
                // JsonAnySerializer decides how this element is read; any value already read for
                // the same index is passed along.
                1 -> { value = seen1.decodeSerializableElement(
                    descriptor = kseen, index = 1, deserializer = JsonAnySerializer,
                    previousValue = value,
                )
                    mask = mask or 2 }
                2 -> { type = seen1.decodeStringElement(descriptor = kseen, index = 2)
                    mask = mask or 4 }
                else -> throw UnknownFieldException(i)
            }
        }
        seen1.endStructure(descriptor = kseen)
        // For example, a parameter with key and value but no type leaves mask 3, and 3 and 7 = 3,
        // which differs from 7, so the exception reports type as missing.
        if (7 != (mask and 7)) throwMissingFieldException(mask, 7, kseen)
        return BannerConfigParameterDTO(
            key = key!!, value = value!!, type = type!!,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Order mirrors the descriptor's indices: string, JsonAnySerializer, string.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            StringSerializer, JsonAnySerializer, StringSerializer,
        )
    }

    override fun serialize(encoder: Encoder, value: BannerConfigParameterDTO) {
        val serialDesc0 = descriptor
        val seen1 = encoder.beginStructure(serialDesc0)
        seen1.encodeStringElement(serialDesc0, 0, value.key)
        // The value is written through the same JsonAnySerializer used when reading, keeping both
        // directions symmetric.
        seen1.encodeSerializableElement(serialDesc0, 1, JsonAnySerializer, value.value)
        seen1.encodeStringElement(serialDesc0, 2, value.type)
        seen1.endStructure(serialDesc0)
    }
}
