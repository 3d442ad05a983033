/*
 * Maps a Department to and from a JSON object holding the string fields __typename, id and name.
 * Writing emits those keys in a fixed order. Reading takes them in any order through selectName
 * and constructs the Department only once the loop has ended. Both methods expect the surrounding
 * object to be opened and closed by the caller.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.Department
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import util.collections.ListUtils

object NamedRefAdapter : Adapter<Department> {
    /**
     * The positions in this list are the indices handled by the when in fromJson: 0 is __typename,
     * 1 is id and 2 is name. Reordering the list without the branches would store values in the
     * wrong variables.
     */
    val RESPONSE_KEYS = ListUtils.of("__typename", "id", "name")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Department,
    ) {
        writer.name("__typename")
        // __typename is written through StringAdapter.toJson directly, while id and name go
        // through Adapters.StringAdapter. In every case the value is emitted as a plain JSON
        // string.
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.name)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Department {
        var typename: String? = null
        var id: String? = null
        var name: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing key leaves its variable null, so the !! fails with NullPointerException
        // instead of producing a Department with an empty field.
        return Department(typename!!, id!!, name!!)
    }
}
