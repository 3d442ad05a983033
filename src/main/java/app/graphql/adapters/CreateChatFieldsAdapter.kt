package app.graphql.adapters

import app.graphql.fragment.ChatFieldsWithoutMessagesAdapter
import app.graphql3.CreateChat
import app.graphql3.Member4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Reads the chat that createChat returns: __typename and its members (each a GeneralUser with its
 * privilege), then the same object again as the ChatFieldsWithoutMessages fragment. The reader
 * must be buffered (obj(true)), because the fragment is read after a rewind.
 */
object CreateChatFieldsAdapter : Adapter<CreateChat> {
    val RESPONSE_NAMES = listOf("__typename", "members")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChat {
        var typename: String? = null
        var members: List<Member4>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> members = PrivilegeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val chatFields = ChatFieldsWithoutMessagesAdapter.fromJson(reader, customScalarAdapters)
        return CreateChat(typename!!, ArrayList(members!!), chatFields)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChat) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("members")
        @Suppress("UNCHECKED_CAST")
        PrivilegeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.members as List<Member4>)
        ChatFieldsWithoutMessagesAdapter.toJson(writer, customScalarAdapters, value.chatFieldsWithoutMessages)
    }
}
