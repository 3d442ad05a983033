/*
 * Handles ValidationRules under the local alias Regex, reading and writing __typename and an
 * optional regex. It matches RegexValidatorAdapter field for field, so both adapters build the
 * same ValidationRules from the same JSON. Neither method reads or writes the object braces, so
 * callers must open the object first.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ValidationRules as Regex
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

/**
 * Type adapter for [Regex]
 */
object RegexFilterRefAdapter : Adapter<Regex> {
    /**
     * Positions 0 and 1 in this list select the two branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "regex")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Regex {
        var __typename: String? = null
        var regex: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // regex goes through the nullable string adapter, so an explicit JSON null is
                // accepted and kept as null.
                1 -> regex = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Regex is app.graphql.model.ValidationRules, whose import alias shadows kotlin.text.Regex;
        // __typename must be present, while regex may stay null.
        return Regex(
            __typename = __typename!!,
            regex = regex
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Regex
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("regex")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}
