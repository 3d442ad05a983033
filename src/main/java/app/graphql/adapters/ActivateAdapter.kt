/*
 * Converts a Ladder to and from a JSON object holding a __typename string and an "activate"
 * object, whose conversion is handed to EscalationChatAdapter. Writing emits the two fields in
 * that order, while reading takes whichever listed key comes next.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.Activate
import app.graphql3.Ladder
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ActivateAdapter : Adapter<Ladder> {
    /**
     * Positions in this list are the indices selectName returns, so they must stay in step with
     * the when branches below.
     */
    val RESPONSE_NAMES = listOf("__typename", "activate")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Ladder) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("activate")
        EscalationChatAdapter.obj(false).toJson(writer, customScalarAdapters, value.activate)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Ladder {
        var typename: String? = null
        var activate: Activate? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> activate = EscalationChatAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field missing from the JSON leaves its variable null, and the !! then throws a
        // NullPointerException instead of building a partial Ladder.
        return Ladder(__typename = typename!!, activate = activate!!)
    }
}
