/*
 * Builds AddMembersPayload from a JSON object in two passes. A selectName loop reads __typename
 * and the members list, whose elements ProfileWorkStatusAdapter parses through a wrap with the
 * flag true; the reader is then rewound and ChatFieldsAdapter.fromReader reads the ChatFields
 * fragment from the same object. toJson writes the two named fields and then has ChatFieldsAdapter
 * write the fragment's fields inline.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import app.graphql.fragment.ChatFieldsAdapter
import app.graphql.fragment.ChatFields
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.AddMembersPayload
import app.graphql3.Member3 as ProfileWorkStatus
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object MembersAdapter : Adapter<AddMembersPayload> {
    private val RESPONSE_FIELDS = listOf("__typename", "members")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddMembersPayload {
        var typename : String? = null
        var members : List< ProfileWorkStatus >?=null
        // Filled only after the rewind, never inside the loop.
        var chatFields : ChatFields?=null
        loop@ while(true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> members = Adapters.list(Adapters.wrap(ProfileWorkStatusAdapter, true)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind stays between the loop and ChatFieldsAdapter.fromReader, which reads on from
        // this reader starting at the object start.
        reader.rewind()
        chatFields = ChatFieldsAdapter.fromReader(reader, customScalarAdapters)
        // typename and members must be present, while chatFields is passed on without !!, so it is
        // not checked here.
        return AddMembersPayload(
            typename = typename!!,
            members = members!!,
            chatFields = chatFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddMembersPayload) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name("members")
        Adapters.list(Adapters.wrap(ProfileWorkStatusAdapter, true)).write(writer, customScalarAdapters, value.members)
        // The fragment's fields follow members in the same object, with no name written for them.
        ChatFieldsAdapter.toJson(writer, customScalarAdapters, value.chatFields)
    }
}
