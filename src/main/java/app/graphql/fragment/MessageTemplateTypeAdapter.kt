/*
 * Maps a JSON object with __typename and a type enum to a MessageTemplateResponse and back.
 * fromJson reads both fields in any order and requires each of them. toJson writes them in a fixed
 * order into an object the caller has already opened, emitting the enum's raw string.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v1.auth.type.MessageTemplateResponseType

object MessageTemplateTypeAdapter : Adapter<MessageTemplateResponse> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "type",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTemplateResponse {
        var __typename: String? = null
        var type: MessageTemplateResponseType? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = run {
                    // A JSON null type makes !! throw NullPointerException.
                    val rawValue = reader.nextString()!!
                    // An unrecognised string falls back to UNKNOWN__ instead of failing. The
                    // original text is lost, so toJson then writes the rawValue of UNKNOWN__.
                    MessageTemplateResponseType.values().find { it.rawValue == rawValue }
                        ?: MessageTemplateResponseType.UNKNOWN__
                }
                else -> break
            }
        }

        return MessageTemplateResponse(
            typename = __typename!!,
            type = type!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTemplateResponse) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("type")
        writer.value(value.type.rawValue)
    }
}
