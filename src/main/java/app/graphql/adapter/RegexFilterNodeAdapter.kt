/*
 * Converts RegexValidationRules between JSON and the model, with __typename required and regex
 * optional. selectName maps each incoming name to its index in RESPONSE_NAMES, the loop fills the
 * matching local, and the constructor runs after the loop ends. toJson writes the pair in list
 * order without opening an object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.RegexValidationRules
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

/**
 * Type adapter for [RegexValidationRules]
 */
object RegexFilterNodeAdapter : Adapter<RegexValidationRules> {
    val RESPONSE_NAMES = listOf("__typename", "regex")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegexValidationRules {
        var __typename: String? = null
        var regex: String? = null
        // The loop stops at the first selectName result that is neither 0 nor 1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regex = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! turns a missing __typename into an exception, while a null regex is allowed.
        return RegexValidationRules(
            __typename = __typename!!,
            regex = regex
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RegexValidationRules
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("regex")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}
