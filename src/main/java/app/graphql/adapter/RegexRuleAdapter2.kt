/*
 * Converts RegexValidationRules2 to and from JSON with a required __typename and an optional
 * regex. Parsing does not depend on field order because it matches selectName indices, while
 * writing always puts __typename first and regex second. As with the sibling adapters, the caller
 * must open and close the surrounding object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.RegexValidationRules2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

/**
 * Type adapter for [RegexValidationRules2]
 */
object RegexRuleAdapter2 : Adapter<RegexValidationRules2> {
    /**
     * Keep this list in step with the when branches: position 0 fills __typename and position 1
     * fills regex.
     */
    val RESPONSE_NAMES = listOf("__typename", "regex")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegexValidationRules2 {
        var __typename: String? = null
        var regex: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regex = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! turns a missing __typename into an exception, while regex is passed through even
        // when it is null.
        return RegexValidationRules2(
            typename = __typename!!,
            regex = regex
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RegexValidationRules2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("regex")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}
