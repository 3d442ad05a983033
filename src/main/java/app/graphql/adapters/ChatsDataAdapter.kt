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
import x1.c_2
import x1.s
import x1.a
import x1.b
import B1.u0
import B1.l0

public object ChatsDataAdapter : Adapter<Chats> {
  public val RESPONSE_KEYS = listOf("__typename", "chats")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Chats
  ) {
    writer.u0("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.u0("chats")
    // Each chat is written through ChatMembersDataAdapter, including its ChatFieldsAdapter
    // fragment fields.
    c_2.a(c_2.c(ChatMembersDataAdapter,true)).b(writer, customScalarAdapters,
        value.chats)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Chats {
    var typename: String? = null
    var chats: List<ChatSummary5>? = null
    while (true) {
      when (reader.l0(RESPONSE_KEYS)) {
        0 -> typename = c_2.a.s(reader, customScalarAdapters)
        1 -> chats = c_2.a(c_2.c(ChatMembersDataAdapter,true)).a(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A missing chats or typename key throws NullPointerException at the !!; no empty list is
    // substituted.
    return Chats(
      typename!!,
      chats!!
    )
  }
}
