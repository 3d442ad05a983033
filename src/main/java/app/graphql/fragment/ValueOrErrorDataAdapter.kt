/*
 * Converts RegexFields to and from the fields of a JSON object in which __typename, value and
 * error are all required strings; both the reading loop and the write order follow RESPONSE_NAMES.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters

public object ValueOrErrorDataAdapter : Adapter<RegexFields> {
    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            RegexFields {
        var __typename: String? = null
        var value: String? = null
        var error: String? = null
        // The index from selectName chooses the variable. For input
        // {"error":"x","__typename":"T","value":"v"} the cases run as 2, 0, 1, and then -1 ends
        // the loop.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> error = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both value and error must be present: with only value set, error!! throws
        // NullPointerException.
        return RegexFields(
            typename = __typename!!,
            value = value!!,
            error = error!!
        )
    }

    override public fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RegexFields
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
