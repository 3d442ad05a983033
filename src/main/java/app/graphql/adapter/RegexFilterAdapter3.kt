/*
 * Converts an object with a required type name and an optional regex to ValidationRulesRegex and
 * back. It uses the same keys and order as RegexAdapter3 but a different model class, whose
 * type-name property is typename. fromJson accepts the keys in any order, and toJson writes
 * __typename and then regex.
 */
package app.graphql.adapter

import app.graphql.model.ValidationRulesRegex
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RegexFilterAdapter3 : Adapter<ValidationRulesRegex> {
    val RESPONSE_NAMES = listOf("__typename", "regex")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRulesRegex {
        var typeName: String? = null
        var regex: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter maps a JSON null to null. If the key never arrives, regex
                // keeps its initial null, so the two cases look the same afterwards.
                1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ValidationRulesRegex(
            typeName!!,
            regex
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ValidationRulesRegex,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("regex")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}
