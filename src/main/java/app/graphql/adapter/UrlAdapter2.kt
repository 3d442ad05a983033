/*
 * Maps Avatar4 to and from a JSON object with two required strings, __typename and url.
 */
package app.graphql.adapter

import app.graphql.model.Avatar4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter2 : Adapter<Avatar4> {
    val FIELD_NAMES = listOf("__typename", "url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Avatar4 {
        var __typename: String? = null
        var url: String? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // url is read with StringAdapter rather than NullableStringAdapter, so it is
                // treated as non-null, unlike regex in the regex adapters.
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both values pass through !!, so {"__typename":"Avatar"} with no url fails with a
        // NullPointerException when Avatar4 is built.
        return Avatar4(
            typename = __typename!!,
            url = url!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Avatar4
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
