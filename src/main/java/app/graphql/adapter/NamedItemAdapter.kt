/*
 * Converts an Organization2 to and from a JSON object with three string fields: __typename, id and
 * name. toJson writes them in a fixed order. fromJson accepts them in any order by matching each
 * name against RESPONSE_KEYS, then builds the object after the loop ends. Neither method opens or
 * closes the JSON object, so the caller must already have the reader or writer positioned inside
 * it.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.Organization2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import util.collections.ListUtils

object NamedItemAdapter : Adapter<Organization2> {
    /**
     * The list order sets the index that selectName returns (0 for __typename, 1 for id, 2 for
     * name), and the when branches in fromJson depend on that mapping.
     */
    val RESPONSE_KEYS = ListUtils.of("__typename", "id", "name")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Organization2,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.name)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Organization2 {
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

        // All three fields are required. If a key never appeared, its variable is still null and
        // the !! throws NullPointerException. If a key appears twice, the later value overwrites
        // the earlier one.
        return Organization2(typename!!, id!!, name!!)
    }
}
