/*
 * Reads and writes RegexErrorFields, an object of three required strings: __typename, value and
 * error. fromJson collects the strings by the index that selectName returns from RESPONSE_NAMES,
 * and toJson writes them back in that list's order.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters

public object ValueOrErrorAdapter : Adapter<RegexErrorFields> {
    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            RegexErrorFields {
        var __typename: String? = null
        var value: String? = null
        var error: String? = null
        // Keys may come in any order. selectName skips unknown keys, and -1 at the end of the
        // object exits the loop.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> error = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the response lacks value or error, even when the other is present, !! throws and no
        // RegexErrorFields is built.
        return RegexErrorFields(
            typename = __typename!!,
            value = value!!,
            error = error!!
        )
    }

    override public fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RegexErrorFields
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("value")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("error")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.error)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename", "value", "error")
}
