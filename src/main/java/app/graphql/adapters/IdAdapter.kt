/*
 * Maps ActivatedBy2, made of a __typename and an id that are both non-null strings, to and from
 * JSON. fromJson reads each field with Adapters.StringAdapter as selectName matches it, and toJson
 * writes them back in list order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.ActivatedBy2
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object IdAdapter : Adapter<ActivatedBy2> {
    private val RESPONSE_FIELDS = listOf("__typename", "id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivatedBy2 {
        var typename : String? = null
        var id : String? = null
        // Loops until selectName gives an index other than 0 or 1; a field matched twice keeps its
        // last value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // !! throws NullPointerException if either string was absent.
        return ActivatedBy2(
            typename = typename!!,
            id = id!!
        )
    }

    /**
     * The Kotlin property typename is written under the JSON name __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivatedBy2) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
    }
}
