package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.model.ValidationRules3
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object RegexRuleAdapter5 : a_2<ValidationRules3> {
    val RESPONSE_NAMES = listOf("__typename", "regex")

    /**
     * Indices follow the positions in RESPONSE_NAMES, and any other index ends the loop.
     */
    override fun fromJson(reader: e_2, customScalarAdapters: u_2): ValidationRules3 {
        var __typename: String? = null
        var regex: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // regex is optional and stays null when it is absent. A missing __typename throws
        // NullPointerException.
        return ValidationRules3(
            __typename = __typename!!,
            regex = regex
        )
    }

    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: ValidationRules3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("regex")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}
