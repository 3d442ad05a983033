/*
 * Reads and writes ProfileNumericValidationRules as a JSON object whose __typename is required and
 * whose regex is optional. The loop fills one local per matched name. The model is built with a !!
 * check on __typename only, and toJson writes the same two keys, emitting null for a missing
 * regex.
 */
package app.graphql.adapter

import app.graphql.model.ProfileNumericValidationRules
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RegexValueAdapter : Adapter<ProfileNumericValidationRules> {
    val FIELD_NAMES = listOf("__typename", "regex")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileNumericValidationRules {
        var __typename: String? = null
        var regex: String? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // StringAdapter reads __typename as a non-null string, unlike the nullable regex
                // in the next branch.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ProfileNumericValidationRules(
            typename = __typename!!,
            regex = regex
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProfileNumericValidationRules
    ) {
        // The name must be written before its value, because JsonWriter pairs each name call with
        // the value that follows it.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("regex")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}
