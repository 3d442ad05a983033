/*
 * Maps a JSON object to LengthRegexValidation and back. Only __typename is required, the two
 * length bounds are nullable integers, and regex is a nested object decoded by ValueResultAdapter.
 * Wrapping that adapter with obj() makes it read the nested object's own braces, and nullable()
 * lets the regex value be JSON null.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters

public object StringRuleAdapter : Adapter<LengthRegexValidation> {
    override
    public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            LengthRegexValidation {
        var __typename: String? = null
        var maxLength: Int? = null
        var minLength: Int? = null
        var regex: RegexValidation? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> maxLength = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> minLength = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> regex = ValueResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is asserted. A missing maxLength, minLength or regex leaves that
        // property null, so a validation with no bounds and no regex is a valid result.
        return LengthRegexValidation(
            typename = __typename!!,
            maxLength = maxLength,
            minLength = minLength,
            regex = regex
        )
    }

    override public fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LengthRegexValidation
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("maxLength")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxLength)
        writer.name("minLength")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.minLength)
        writer.name("regex")
        // Uses the same obj().nullable() chain as fromJson, so a null regex passes through that
        // wrapper and a non-null one is written as a nested object.
        ValueResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.regex)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename", "maxLength", "minLength", "regex")
}
