package app.graphql.adapters

import app.graphql.core.CustomScalarAdapters
import app.graphql.core.JsonAdapter
import app.graphql.core.JsonReader
import app.graphql.core.JsonWriter
import app.graphql.core.StringAdapter
import app.graphql.core.adapterOf
import app.graphql.core.list
import app.graphql3.Invite2
import app.graphql3.MeSentInvites

/**
 * In MeSentInvites all three fields are required. "sentInvites" is a non-null array of non-null
 * Invite2 items, read by ChatFragmentAdapter2.
 */
object UserInvitesAdapter : JsonAdapter<MeSentInvites> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "sentInvites")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeSentInvites)  {
        writer.name(RESPONSE_NAMES[0])
        StringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name(RESPONSE_NAMES[1])
        StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name(RESPONSE_NAMES[2])
        // Write and read use the same list(adapterOf(ChatFragmentAdapter2, true)) chain. Changing
        // one without the other breaks round-tripping.
        list(adapterOf(ChatFragmentAdapter2, true)).write(writer, customScalarAdapters, value.sentInvites)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeSentInvites {
        var __typename: String? = null
        var id: String? = null
        var sentInvites: List<Invite2>? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.read(reader, customScalarAdapters)
                1 -> id = StringAdapter.read(reader, customScalarAdapters)
                2 -> sentInvites = list(adapterOf(ChatFragmentAdapter2, true)).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // Any missing field throws here, but an empty sentInvites array is accepted.
        return MeSentInvites(
                typename = __typename!!,
                id = id!!,
                sentInvites = sentInvites!!,
        )
    }
}
