/*
 * Converts a GraphQL object with a type name and a directory-sync flag to and from Me2. fromJson
 * accepts the two keys in any order, and toJson always writes them in list order. Neither method
 * reads or writes the object's braces, so a wrapper such as obj() has to supply them.
 */
package app.graphql.adapter

import app.graphql.model.Me2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DirectorySyncAdapter : Adapter<Me2> {
    val RESPONSE_NAMES = listOf("__typename", "isDirectorySynced")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Me2 {
        var typeName: String? = null
        var isDirectorySynced: Boolean? = null

        while (true) {
            // selectName gives a key's index in RESPONSE_NAMES, so "isDirectorySynced" gives 1.
            // Any result other than 0 or 1 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isDirectorySynced = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Me2(
            typeName!!,
            isDirectorySynced!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Me2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("isDirectorySynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDirectorySynced)
    }
}
