/*
 * Reads and writes the flat Department3 object, which holds three scalar fields: __typename and
 * name as strings and id as an integer. fromJson collects each field by its index in
 * RESPONSE_NAMES and then builds the object. toJson writes the same three names in list order.
 */
package app.graphql.adapters

import app.graphql3.Department3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object DepartmentAdapter7 : Adapter<Department3> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
        "name",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Department3 {
        var __typename: String? = null
        var id: Int? = null
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required. For example, {"__typename":"Department","id":4} leaves
        // name null, and the !! on it throws. The value read as __typename is passed to the
        // typename parameter.
        return Department3(
            typename = __typename!!,
            id = id!!,
            name = name!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Department3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
