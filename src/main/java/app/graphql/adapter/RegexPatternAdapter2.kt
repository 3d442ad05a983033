/*
 * Converts ValidationRules to and from a JSON object made of a required __typename string and a
 * nullable regex string. fromJson loops over the object's names, stores each known one in a local
 * and stops when selectName reports no further match. toJson mirrors that layout.
 */
package app.graphql.adapter

import app.graphql.model.ValidationRules
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RegexPatternAdapter2 : Adapter<ValidationRules> {
    val FIELD_NAMES = listOf("__typename", "regex")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRules {
        var __typename: String? = null
        var regex: String? = null
        // The loop reads one name and its value per pass, so the order of keys in the JSON does
        // not matter.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ValidationRules(
            __typename = __typename!!,
            regex = regex
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ValidationRules
    ) {
        // Writes the keys in FIELD_NAMES order, which fromJson also accepts in any other order.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("regex")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}
