/*
 * Reads and writes ValidationRules3, made of a required type name and an optional regex string.
 * Unlike RegexConstraintAdapter2, the model property here is named __typename, matching the JSON
 * key; it nests no other adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ValidationRules3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object RegexRuleAdapter5 : Adapter<ValidationRules3> {
    val RESPONSE_NAMES = listOf("__typename", "regex")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRules3 {
        var __typename: String? = null
        var regex: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // __typename is read with StringAdapter, while regex uses the nullable variant,
                // which decides which of the two keys may carry JSON null.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only __typename is asserted with !!; an absent or null regex passes through as null.
        return ValidationRules3(
            __typename = __typename!!,
            regex = regex
        )
    }

    /**
     * Both keys are written on every call, regex as JSON null when it has no value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRules3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("regex")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}
