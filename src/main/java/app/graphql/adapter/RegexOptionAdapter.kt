/*
 * Serializes ValidationRulesPattern as a JSON object holding __typename, which must be present,
 * and regex, which may be null. Decoding gathers both values in locals, then builds the model in
 * one step, and encoding emits them again under the same names.
 */
package app.graphql.adapter

import app.graphql.model.ValidationRulesPattern
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RegexOptionAdapter : Adapter<ValidationRulesPattern> {
    /**
     * The order here decides the numbers in the when branches: __typename is 0 and regex is 1.
     */
    val FIELD_NAMES = listOf("__typename", "regex")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRulesPattern {
        var __typename: String? = null
        var regex: String? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If __typename never appeared, __typename!! throws a NullPointerException, while regex
        // has no such check and is passed on as read.
        return ValidationRulesPattern(
            typename = __typename!!,
            regex = regex
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ValidationRulesPattern
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("regex")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}
