/*
 * Maps MeSentInvites to and from a JSON object with "__typename", "id" and a required
 * "sentInvites" array; MeAdapter4 uses it for its "me" field. Each invite is read and written by
 * ChatFragmentAdapter2 through obj(true), which buffers every array element before that adapter
 * sees it.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.SentInvite as Invite2
import app.graphql3.MeSentInvites
import app.graphql.adapter.read
import app.graphql.adapter.write

object UserInvitesAdapter : Adapter<MeSentInvites> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "sentInvites")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeSentInvites)  {
        writer.name(RESPONSE_NAMES[0])
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name(RESPONSE_NAMES[1])
        StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name(RESPONSE_NAMES[2])
        // list() without nullable() means neither the array nor any entry may be null; an empty
        // array gives an empty list.
        ChatFragmentAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.sentInvites)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeSentInvites {
        var __typename: String? = null
        var id: String? = null
        var sentInvites: List<Invite2>? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.read(reader, customScalarAdapters)
                1 -> id = StringAdapter.read(reader, customScalarAdapters)
                2 -> sentInvites = ChatFragmentAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Arguments are positional and bind to MeSentInvites's parameters in declaration order;
        // all three are required and !! throws if a key was missing.
        return MeSentInvites(
                __typename!!,
                id!!,
                sentInvites!!,
        )
    }
}
