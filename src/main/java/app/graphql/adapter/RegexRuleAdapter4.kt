/*
 * Maps ValidationRules17 to and from JSON with two fields, __typename and regex, of which only
 * regex may be null. Fields read by index go into nullable locals, and the result is built after
 * the loop ends. toJson writes both names back in a fixed order.
 */
package app.graphql.adapter

import app.graphql.model.ValidationRules17
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RegexRuleAdapter4 : Adapter<ValidationRules17> {
    /**
     * selectName returns a position in this list, and the when branches rely on 0 for __typename
     * and 1 for regex.
     */
    val FIELD_NAMES = listOf("__typename", "regex")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRules17 {
        var __typename: String? = null
        var regex: String? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A JSON object with only regex fails here at __typename!!, whereas one with only
        // __typename yields regex = null.
        return ValidationRules17(
            __typename = __typename!!,
            regex = regex
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ValidationRules17
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("regex")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}
