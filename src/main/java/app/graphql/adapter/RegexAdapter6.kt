/*
 * Maps ValidationRules7, a type name and an optional regex string, to and from JSON. The regex
 * uses NullableStringAdapter on both sides, so a JSON null becomes a Kotlin null and is written
 * back as null. __typename goes through StringAdapter and must be a string.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.model.ValidationRules7
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object RegexAdapter6 : Adapter<ValidationRules7> {
    val RESPONSE_NAMES = listOf(
            "__typename",
            "regex"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRules7) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("regex")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRules7 {
        var typeName: String? = null
        var regex: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                // An absent regex key and a regex set to null both give null, because the variable
                // starts as null.
                1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only typeName is forced with !!, so a missing __typename throws here and a missing regex
        // does not.
        return ValidationRules7(
                typename = typeName!!,
                regex = regex
        )
    }
}
