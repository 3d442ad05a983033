/*
 * Converts the JSON object holding a single chat key into ChatLookupData and back. The nested chat
 * object is handed to AddMembersAdapter through a non-buffered ObjectAdapter in both directions.
 */
package app.graphql.adapters

import app.graphql3.ChatAddMembers
import app.graphql3.ChatLookupData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatAdapter3 : Adapter<ChatLookupData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ChatLookupData {
        var chat: ChatAddMembers? = null
        // Each key matched in RESPONSE_NAMES is read by its index, and any other result from
        // selectName ends the loop, so index 0 must stay paired with chat.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chat = ObjectAdapter(AddMembersAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If chat never appeared, the !! throws, so a response without that key fails here instead
        // of yielding a partial value.
        return ChatLookupData(chat!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChatLookupData,
    ): Unit {
        // Only a name and its value are written, so the caller must already have opened the
        // enclosing object.
        writer.name("chat")
        // Uses the same ObjectAdapter wrapping as fromJson, so written output reads back through
        // this adapter.
        ObjectAdapter(AddMembersAdapter, false).toJson(writer, customScalarAdapters, value.chat)
    }

    val RESPONSE_NAMES = listOf("chat")
}
