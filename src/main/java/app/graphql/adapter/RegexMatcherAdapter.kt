/*
 * Reads and writes ProfileLinkValidationRules, whose JSON carries __typename and a nullable regex.
 * fromJson gathers the two values by index and passes __typename to the typename property. toJson
 * writes them in the same order as RESPONSE_NAMES and leaves the object braces to whoever wraps
 * this adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ProfileLinkValidationRules
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

/**
 * Type adapter for [ProfileLinkValidationRules]
 */
object RegexMatcherAdapter : Adapter<ProfileLinkValidationRules> {
    val RESPONSE_NAMES = listOf("__typename", "regex")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileLinkValidationRules {
        var __typename: String? = null
        var regex: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike __typename, regex may be null both in the JSON and in the built object.
                1 -> regex = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response that lacks __typename throws a NullPointerException here instead of producing
        // an object.
        return ProfileLinkValidationRules(
            typename = __typename!!,
            regex = regex
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProfileLinkValidationRules
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("regex")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}
