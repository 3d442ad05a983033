/*
 * Maps ArchivedChats to and from JSON, with __typename as a string and chats as a list. Each list
 * element is handled by ChatMembersAdapter2, wrapped by obj(true) and then list(). ChatDetails is
 * imported under the alias ChatMembers2, so the element type here is ChatDetails.
 */
package app.graphql.adapters

import app.graphql.api.list
import app.graphql.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.ArchivedChats
import app.graphql3.ChatDetails as ChatMembers2

object ChatsAdapter2 : Adapter<ArchivedChats> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "chats",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArchivedChats) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

        writer.name("chats")
        ChatMembersAdapter2.obj(true).list()
            .toJson(writer, customScalarAdapters, value.chats)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArchivedChats {
        var typeName: String? = null
        // Despite its name, this holds the chats field and becomes the second ArchivedChats
        // argument.
        var subscribers: List<ChatMembers2>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> subscribers = ChatMembersAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The chats list must be present, and so must __typename; if either is missing, !! throws
        // NullPointerException.
        return ArchivedChats(typeName!!, subscribers!!)
    }
}
