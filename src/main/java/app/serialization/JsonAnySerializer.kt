/*
 * Converts between JSON trees and plain Kotlin values so that untyped data can pass through
 * kotlinx.serialization. Decoding turns objects into maps, arrays into lists and every primitive
 * into its string content. Encoding turns maps, lists, numbers and booleans back into JSON
 * elements and turns anything else into a string. Both directions cast to the JSON encoder and
 * decoder types, so this works only with the Json format.
 */
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal object JsonAnySerializer: KSerializer<Any> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Any")

    /**
     * A decoder from a format other than Json fails this cast with a ClassCastException.
     */
    override fun deserialize(decoder: Decoder) = (decoder as JsonDecoder).decodeJsonElement().toPlain()

    override fun serialize(encoder: Encoder, value: Any) {
        val jsonValue = value.toJsonElement()

        (encoder as JsonEncoder).encodeJsonElement(jsonValue)
    }

    /**
     * Primitives keep only their text, so 5 decodes as "5", true as "true" and a JSON null as the
     * string "null". A round trip therefore turns numbers and booleans into strings.
     */
    private fun JsonElement.toPlain(): Any = when (this) {
        is JsonObject -> mapValues { it.value.toPlain() }
        is JsonArray -> map { it.toPlain() }
        is JsonPrimitive -> content
    }

    /**
     * Map keys become strings through the template, and a null value falls to the else branch,
     * where it becomes the string "null".
     */
    private fun Any?.toJsonElement(): JsonElement = when (this) {
        is Map<*, *> -> JsonObject(entries.associate { "${it.key}" to it.value.toJsonElement() })
        is List<*> -> JsonArray(map { it.toJsonElement() })
        is Number -> JsonPrimitive(this)
        is Boolean -> JsonPrimitive(this)
        else -> JsonPrimitive(toString())
    }
}
