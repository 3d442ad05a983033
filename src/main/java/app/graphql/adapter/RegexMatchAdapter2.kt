/*
 * Reads and writes ValidationRulesInfo2 as a JSON object with a required __typename and an
 * optional regex. The fields may arrive in either order, because each pass of the loop matches one
 * name against FIELD_NAMES. The loop exits once selectName gives an index outside the handled
 * branches.
 */
package app.graphql.adapter

import app.graphql.model.ValidationRulesInfo2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RegexMatchAdapter2 : Adapter<ValidationRulesInfo2> {
    val FIELD_NAMES = listOf("__typename", "regex")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRulesInfo2 {
        var __typename: String? = null
        var regex: String? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts a JSON null here, so
                // {"__typename":"T","regex":null} gives regex = null rather than an error.
                1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ValidationRulesInfo2(
            __typename = __typename!!,
            regex = regex
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ValidationRulesInfo2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("regex")
        // When regex is null, a JSON null is written, so the regex key is always present in the
        // output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}
