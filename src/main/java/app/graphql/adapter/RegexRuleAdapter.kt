/*
 * Reads and writes the same JSON shape as RegexAdapter, a required __typename plus an optional
 * regex, but binds it to ValidationRulesOptional, whose type-name property is named __typename.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

import app.graphql.model.ValidationRulesOptional
import com.apollographql.apollo3.api.NullableStringAdapter as nullableStringAdapter

object RegexRuleAdapter : JsonAdapter<ValidationRulesOptional> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ValidationRulesOptional {
        var typename: String? = null
        var regex: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null or an absent regex key both leave regex null, and toJson writes that
                // null back explicitly.
                1 -> regex = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is required; its absence throws here.
        return ValidationRulesOptional(typename!!, regex)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ValidationRulesOptional) {
        with(writer) {
            name("__typename"); StringAdapter.toJson(this, customScalarAdapters, value.__typename)
            name("regex"); nullableStringAdapter.toJson(this, customScalarAdapters, value.regex)
        }
    }

    /**
     * Keep this order in step with the when branches.
     */
    val RESPONSE_NAMES = listOf("__typename", "regex")
}
