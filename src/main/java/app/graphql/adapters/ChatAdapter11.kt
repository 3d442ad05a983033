package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql.adapters.MessagesAdapter2 as MessagesAdapter
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql3.ChatMessages
import app.graphql3.ChatPayload
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object ChatAdapter11 : a_2<ChatPayload> {
  val RESPONSE_NAMES = listOf("chat")

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: ChatPayload) {
    writer.name("chat")
    // Uses the same MessagesAdapter setup as s; keep the two calls identical, flag included.
    MessagesAdapter.obj(false).toJson(writer, customScalarAdapters, value.chat)
  }

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): ChatPayload {
    var chat: ChatMessages? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> chat = MessagesAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // chat is required; without it the !! throws.
    return ChatPayload(
        chat = chat!!
    )
  }
}
