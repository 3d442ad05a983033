/*
 * Reads and writes a ValidationRules5 as a JSON object with a required __typename string and an
 * optional regex string. toJson emits both keys in a fixed order, writing null for a missing
 * regex. fromJson takes them in any order through selectName and builds the value once the loop
 * exits.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ValidationRules5
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import util.collections.ListUtils

object RegexRuleAdapter7 : Adapter<ValidationRules5> {
    /**
     * The order sets the selectName indices: 0 is __typename and 1 is regex, as the when in
     * fromJson expects.
     */
    val RESPONSE_KEYS = ListUtils.of("__typename", "regex")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ValidationRules5
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name("regex")
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.regex)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ValidationRules5 {
        var typename: String? = null
        var regex: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regex = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If __typename was never read, the !! throws NullPointerException. regex stays null when
        // it is absent or null.
        return ValidationRules5(typename!!, regex)
    }
}
