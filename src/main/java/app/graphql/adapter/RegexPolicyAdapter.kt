/*
 * Serializes ValidationRulesWithRegex2 using the __typename-plus-regex layout shared by the other
 * regex adapters here. fromJson loops over names with selectName until it gets a result that
 * matches no branch, then builds the model. toJson writes __typename with StringAdapter and regex
 * with NullableStringAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ValidationRulesWithRegex2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

/**
 * Type adapter for [ValidationRulesWithRegex2]
 */
object RegexPolicyAdapter : Adapter<ValidationRulesWithRegex2> {
    val RESPONSE_NAMES = listOf("__typename", "regex")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRulesWithRegex2 {
        var __typename: String? = null
        var regex: String? = null
        // A duplicated field name overwrites the earlier value, since each branch reassigns its
        // local.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regex = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is mandatory; for example, {"__typename":"T","regex":null} gives
        // typename "T" and regex null.
        return ValidationRulesWithRegex2(
            typename = __typename!!,
            regex = regex
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ValidationRulesWithRegex2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("regex")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}
