/*
 * Converts an object with a type name, an id and a name to Department2 and back; all three keys
 * are required and are read as non-null strings. fromJson takes them in any order and stops at the
 * first selectName result outside 0 to 2. toJson always writes __typename, id and name in that
 * order.
 */
package app.graphql.adapter

import app.graphql.model.Department2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdNameAdapter : Adapter<Department2> {
    val RESPONSE_NAMES = listOf("__typename", "id", "name")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Department2 {
        var typeName: String? = null
        var id: String? = null
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For {"__typename":"D","id":"7"}, name stays null and the !! here throws, so a partial
        // object never yields a Department2.
        return Department2(typeName!!, id!!, name!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Department2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
