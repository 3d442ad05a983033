/*
 * Converts BannerConfigMessageDTO to and from a four-element structure where title and body are
 * required and language and parameters may be left out. On reading, missing optional elements get
 * the defaults "en" and an empty list. serialize skips elements still equal to those defaults
 * unless the encoder asks for defaults, so the two directions round-trip. Each message's parameter
 * list goes through a ListSerializer over BannerConfigParameterSerializer.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package announcement.banner.serializers

import com.melvedor.drarolio.announcements.data.BannerConfigMessageDTO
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
import kotlinx.serialization.builtins.ListSerializer

object BannerConfigMessageSerializer : GeneratedSerializer<BannerConfigMessageDTO> {

    /**
     * Only index 3 needs a built serializer. The three string slots stay null because strings are
     * read with decodeStringElement instead.
     */
    private val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, null, ListSerializer(BannerConfigParameterSerializer))

    /**
     * isOptional marks language and parameters as elements the input may leave out; their defaults
     * are applied in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.melvedor.drarolio.announcements.data.BannerConfigMessageDTO",
        this,
        4,
    ).apply {
        addElement("language", isOptional = true)
        addElement("title", isOptional = false)
        addElement("body", isOptional = false)
        addElement("parameters", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): BannerConfigMessageDTO {
        val kseen = descriptor
        val seen1 = decoder.beginStructure(kseen)
        val c = childSerializers

        var language: String? = null
        var title: String? = null
        var body: String? = null
        var parameters: List<BannerConfigParameterDTO?>? = null

        // One bit per element read so far
        var mask = 0
        var running = true

        while (running) {
            val i = seen1.decodeElementIndex(descriptor = kseen)
            when (i) {
                -1 -> running = false
                // The bits are 1, 2 and 4 for the three strings, and 8 for parameters.
                0 -> { language = seen1.decodeStringElement(descriptor = kseen, index = 0)
                    mask = mask or 1 }
                1 -> { title = seen1.decodeStringElement(descriptor = kseen, index = 1)
                    mask = mask or 2 }
                2 -> { body = seen1.decodeStringElement(descriptor = kseen, index = 2)
                    mask = mask or 4 }
                3 -> { parameters = seen1.decodeSerializableElement(
                    descriptor = kseen, index = 3, deserializer = c[3] as KSerializer<*>,
                    previousValue = parameters,
                ) as List<BannerConfigParameterDTO?>?
                    mask = mask or 8 }
                else -> throw UnknownFieldException(i)
            }
        }
        seen1.endStructure(descriptor = kseen)
        // Only title (2) and body (4) are required. Input with just those two keys gives mask 6,
        // which passes, while input missing body gives mask 2, and 2 and 6 = 2, so the exception
        // is thrown.
        if (6 != (mask and 6)) throwMissingFieldException(mask, 6, kseen)
        // Absent optional elements fall back here: a missing language key yields "en", and a
        // missing parameters key yields an empty list.
        return BannerConfigMessageDTO(
            language = language ?: "en", title = title!!, body = body!!,
            parameters = (parameters ?: emptyList()) as List<BannerConfigParameterDTO>,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = this.childSerializers
        return arrayOf<KSerializer<*>>(
            StringSerializer, StringSerializer, StringSerializer,
            childSerializers[3] as KSerializer<*>,
        )
    }

    override fun serialize(encoder: Encoder, value: BannerConfigMessageDTO) {
        val serialDesc0 = descriptor
        val seen1 = encoder.beginStructure(serialDesc0)
        // With language "en" and an encoder that does not encode defaults, the element is omitted,
        // and reading it back restores "en" through the fallback in deserialize.
        if (seen1.shouldEncodeElementDefault(serialDesc0, 0) || value.language != "en") seen1.encodeStringElement(serialDesc0, 0, value.language)
        seen1.encodeStringElement(serialDesc0, 1, value.title)
        seen1.encodeStringElement(serialDesc0, 2, value.body)
        // Compares by list equality, so any empty parameter list is omitted under the same rule as
        // language.
        if (seen1.shouldEncodeElementDefault(serialDesc0, 3) || value.parameters != emptyList<BannerConfigParameterDTO>()) {
            seen1.encodeSerializableElement(serialDesc0, 3, childSerializers[3] as KSerializer<List<BannerConfigParameterDTO>>, value.parameters)
        }
        seen1.endStructure(serialDesc0)
    }
}
