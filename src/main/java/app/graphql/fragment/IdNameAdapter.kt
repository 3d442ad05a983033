/*
 * Maps a JSON object with __typename, a numeric id and name to an Organization2 and back. fromJson
 * collects the three fields in any order and then requires all of them. toJson writes them in a
 * fixed order into an object that the caller has already opened.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdNameAdapter : Adapter<Organization2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "name",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Organization2 {
        var __typename: String? = null
        var id: Int? = null
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Here id must be a JSON number read by IntAdapter, unlike the string id read for
                // EscalationPolicy.
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For {"__typename":"Organization","id":42,"name":"Ops"} this yields id 42, and dropping
        // any of the three keys makes !! throw NullPointerException.
        return Organization2(
            typename = __typename!!,
            id = id!!,
            name = name!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Organization2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
