/*
 * Converts Self3 between objects and JSON. toJson writes __typename and then cancelInvite, and
 * fromJson fills both by key name in whatever order they arrive. The cancelInvite object goes
 * through GroupFragmentAdapter wrapped by obj(true) in both directions.
 */
package app.graphql.adapters

import app.graphql.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.CancelInvite
import app.graphql3.Self3

object CancelInviteAdapter : Adapter<Self3> {
    /**
     * The order of this list matters: selectName returns an index into it, so in fromJson 0 means
     * __typename and 1 means cancelInvite.
     */
    val RESPONSE_NAMES = listOf(
        "__typename",
        "cancelInvite",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Self3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("cancelInvite")
        GroupFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.cancelInvite)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Self3 {
        var typename: String? = null
        var cancelInvite: CancelInvite? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> cancelInvite = GroupFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required; if either never appeared in the object, !! throws
        // NullPointerException instead of building a partial Self3.
        return Self3(typename!!, cancelInvite!!)
    }
}
