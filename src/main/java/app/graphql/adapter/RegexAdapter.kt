/*
 * Converts a validation-rules object holding a required __typename and an optional regex between
 * JSON and RegexValidationRules5.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

import app.graphql.model.RegexValidationRules5
import com.apollographql.apollo3.api.NullableStringAdapter as nullableStringAdapter

object RegexAdapter : JsonAdapter<RegexValidationRules5> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RegexValidationRules5 {
        var typename: String? = null
        var regex: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The nullable string adapter lets a JSON null through, and a missing key also
                // leaves regex null; toJson then writes an explicit null.
                1 -> regex = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is required, and its absence throws here.
        return RegexValidationRules5(typename!!, regex)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: RegexValidationRules5) {
        with(writer) {
            name("__typename"); StringAdapter.toJson(this, customScalarAdapters, value.typename)
            name("regex"); nullableStringAdapter.toJson(this, customScalarAdapters, value.regex)
        }
    }

    /**
     * Index 0 is __typename and 1 is regex, matching the when branches.
     */
    val RESPONSE_NAMES = listOf("__typename", "regex")
}
