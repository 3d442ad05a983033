/*
 * Has the same two-field layout as the other regex adapters here, but for
 * ValidationRulesWithRegex, whose Kotlin property is typeName while the JSON name stays
 * __typename. fromJson gathers both fields by index, and toJson writes __typename and then regex.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ValidationRulesWithRegex
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

/**
 * Adapter for [ValidationRulesWithRegex]
 */
object RegexFilterAdapter : Adapter<ValidationRulesWithRegex> {
    val RESPONSE_NAMES = listOf("__typename", "regex")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRulesWithRegex {
        var typename: String? = null
        var regex: String? = null
        while (true) {
            // A repeated key keeps the last value read, because each branch only reassigns its
            // local.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regex = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // typename must have been seen or the !! throws, while regex may remain null.
        return ValidationRulesWithRegex(
            typeName = typename!!,
            regex = regex,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ValidationRulesWithRegex,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

        writer.name("regex")
        // A null regex is written as a JSON null, which NullableStringAdapter reads back as null
        // in fromJson.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}
