/*
 * Converts a ValidationRules2 value to and from a JSON object with a required __typename string
 * and an optional regex string. fromJson stores each matched field in a local variable by its
 * index, then builds the value when selectName returns an index that no branch handles. toJson
 * writes the same two names in the same order.
 */
package app.graphql.adapter

import app.graphql.model.ValidationRules2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RegexFilterAdapter2 : Adapter<ValidationRules2> {
    /**
     * Each position in this list is the index selectName returns, so it must stay in step with the
     * when branches in fromJson.
     */
    val FIELD_NAMES = listOf("__typename", "regex")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRules2 {
        var __typename: String? = null
        var regex: String? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only __typename is checked with !!, so a body without it throws a NullPointerException,
        // while a missing or null regex simply stays null.
        return ValidationRules2(
            typename = __typename!!,
            regex = regex
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ValidationRules2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("regex")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}
