/*
 * Reads and writes the two-field RegexValidationRules4 object. fromJson picks each key's reader by
 * its index in RESPONSE_KEYS, and toJson writes the keys back in the same order into an object the
 * caller has opened.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.model.RegexValidationRules4
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object RegexDataAdapter: Adapter<RegexValidationRules4> {
    val RESPONSE_KEYS = listOf(
        "__typename",
        "regex",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegexValidationRules4 {
        var __typename: String? = null
        var regex: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // regex goes through NullableStringAdapter, so a JSON null or a key that never
                // appears leaves it null; a missing __typename makes the !! below throw.
                1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RegexValidationRules4(__typename!!, regex)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegexValidationRules4) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("regex")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}
