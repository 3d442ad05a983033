/*
 * Turns the object with a "chat" field into ChatData2 and back, delegating the nested chat to
 * MessageResultAdapter2.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import com.apollographql.apollo3.api.obj
import app.graphql3.Chat2
import app.graphql3.ChatData2
import app.graphql.adapter.Adapters

object ChatMessageQueryAdapter : JsonAdapter<ChatData2> {
  val RESPONSE_NAMES = listOf("chat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatData2 {
    var chat: Chat2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unknown names are skipped by selectName, which returns -1 at the end of the object and
        // so ends the loop.
        0 -> chat = Adapters.obj(MessageResultAdapter2, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the response has no chat, chat is still null here and !! throws.
    return ChatData2(
      chat = chat!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatData2
  ) {
    writer.name("chat")
    Adapters.obj(MessageResultAdapter2, false).toJson(writer, customScalarAdapters, value.chat)
  }
}
