/*
 * Parses a Channel by first reading __typename from the object, rewinding, and then passing the
 * same object to InviteAttemptsAdapter for channelFields. toJson writes __typename and then lets
 * InviteAttemptsAdapter add its fields to the object the caller has opened.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object MessageTemplateDataAdapter : Adapter<Channel> {
    private val RESPONSE_NAMES = listOf(
            "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Channel {
        var typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Returns the reader to the start of the object so InviteAttemptsAdapter sees every field,
        // including those already passed over. This needs a reader that can rewind.
        reader.rewind()

        val channelFields = InviteAttemptsAdapter.read(reader, customScalarAdapters)

        return Channel(
                __typename = typename!!,
                channelFields = channelFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Channel) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        InviteAttemptsAdapter.write(writer, customScalarAdapters, value.channelFields)
    }
}
