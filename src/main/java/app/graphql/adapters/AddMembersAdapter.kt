/*
 * Maps a JSON object with __typename and addMembers into ChatAddMembers and back, handing the
 * addMembers object to MembersAdapter through Adapters.wrap with the flag true in both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.AddMembersPayload
import app.graphql3.ChatAddMembers
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object AddMembersAdapter : Adapter<ChatAddMembers> {
    private val RESPONSE_FIELDS = listOf("__typename", "addMembers")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatAddMembers {
        var typename : String? =null
        var addMembers : AddMembersPayload?= null
        loop@ while(true) {
            // Fields are matched by index into RESPONSE_FIELDS, with 0 for __typename and 1 for
            // addMembers; any other result ends the loop.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> addMembers = Adapters.wrap(MembersAdapter, true).read(reader, customScalarAdapters)
                else -> {break@loop}
            }
        }
        // Both values are required, so a missing addMembers makes !! throw NullPointerException.
        return ChatAddMembers(
            __typename = typename!!,
            addMembers = addMembers!!
        )
    }

    /**
     * Writes names and values only and opens no object itself; keep the wrap flag equal to the one
     * used in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatAddMembers) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("addMembers")
        Adapters.wrap(MembersAdapter, true).write(writer, customScalarAdapters, value.addMembers)
    }
}
