/*
 * Converts a Department to and from a JSON object of __typename, an integer id and name, all of
 * them required. Writing emits them in RESPONSE_NAMES order, with the "name" key written by the
 * HashCombiner call after the id value. Reading takes the keys as they come and builds the
 * Department once selectName returns an index with no branch.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql3.Department
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import util.HashCombiner
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object NamedEntityAdapter : Adapter<Department> {
    val RESPONSE_NAMES = listOf("__typename", "id", "name")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Department) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        // Writes the id, then the name of the following field
        HashCombiner.writeThenName(value.id, IntAdapter, writer, customScalarAdapters, "name")
        // This bare value relies on the "name" key that the previous call wrote.
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Department {
        var typename: String? = null
        var id: Int? = null
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return Department(__typename = typename!!, id = id!!, name = name!!)
            }
        }
    }
}
