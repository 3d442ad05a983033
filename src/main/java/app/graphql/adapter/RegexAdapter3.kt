/*
 * Converts an object holding a type name and an optional regex string to
 * ValidationRulesWithRegexData and back. __typename is required and read with StringAdapter. regex
 * uses NullableStringAdapter, so both a JSON null and a missing key leave it null.
 */
package app.graphql.adapter

import app.graphql.model.ValidationRulesWithRegexData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RegexAdapter3 : Adapter<ValidationRulesWithRegexData> {
    val RESPONSE_NAMES = listOf("__typename", "regex")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRulesWithRegexData {
        var typeName: String? = null
        var regex: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only typeName is asserted here, so a response without __typename throws. For example,
        // {"regex":null} fails, while {"__typename":"R"} gives regex = null.
        return ValidationRulesWithRegexData(
            typeName!!,
            regex
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ValidationRulesWithRegexData,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("regex")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}
