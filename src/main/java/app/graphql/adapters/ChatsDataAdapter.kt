/*
 * Converts the top-level chats result between JSON and Chats: a typename plus a required list of
 * chats, each handled by ChatMembersDataAdapter. Every element goes through obj(true), so each
 * chat object is buffered before ChatMembersDataAdapter, which rewinds the reader, parses it.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.ChatSummary5
import app.graphql3.Chats
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

public object ChatsDataAdapter : Adapter<Chats> {
  public val RESPONSE_KEYS = listOf("__typename", "chats")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Chats
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("chats")
    // list() writes the JSON array, and each element is written as its own nested, buffered
    // object.
    ChatMembersDataAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.chats)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Chats {
    var typename: String? = null
    var chats: List<ChatSummary5>? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // An empty JSON array yields an empty list, which passes the check below.
        1 -> chats = ChatMembersDataAdapter.obj(true).list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Positional arguments take the typename first, then the chat list; a missing key fails on its
    // !!.
    return Chats(
      typename!!,
      chats!!
    )
  }
}
