/*
 * Maps the __typename and regex fields of a response object to NoteValidationRules and back,
 * choosing each field's reader by its index in RESPONSE_KEYS. Writing emits the same two keys in
 * the same order into an object the caller has opened.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.model.NoteValidationRules
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TypenameRegexAdapter: Adapter<NoteValidationRules> {
    val RESPONSE_KEYS = listOf(
        "__typename",
        "regex",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoteValidationRules {
        var __typename: String? = null
        var regex: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only __typename is required, and without it !! throws a NullPointerException. regex may
        // be null, either from a JSON null or because the key never appeared.
        return NoteValidationRules(__typename!!, regex)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoteValidationRules) {
        writer.name("__typename")
        // The model exposes the type name as typename, while the JSON key stays __typename.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("regex")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}
