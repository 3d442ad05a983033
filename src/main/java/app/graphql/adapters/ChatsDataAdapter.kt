package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql3.ChatSummary5
import app.graphql3.Chats
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

public object ChatsDataAdapter : a_2<Chats> {
  public val RESPONSE_KEYS = listOf("__typename", "chats")

  public override fun toJson(
    writer: f_2,
    customScalarAdapters: u_2,
    value: Chats
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("chats")
    // Each chat is written through ChatMembersDataAdapter, including its ChatFieldsAdapter
    // fragment fields.
    ChatMembersDataAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.chats)
  }

  public override fun fromJson(reader: e_2, customScalarAdapters: u_2):
      Chats {
    var typename: String? = null
    var chats: List<ChatSummary5>? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> chats = ChatMembersDataAdapter.obj(true).list().fromJson(reader,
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
