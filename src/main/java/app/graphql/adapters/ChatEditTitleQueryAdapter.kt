/*
 * Converts the object holding a "chat" field to ChatSummary4 and back, with EditTitleResultAdapter
 * reading and writing the nested chat.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import com.apollographql.apollo3.api.obj
import app.graphql3.ChatSummary4
import app.graphql3.ChatWithEditTitle
import app.graphql.adapter.Adapters

object ChatEditTitleQueryAdapter : JsonAdapter<ChatSummary4> {
  val RESPONSE_NAMES = listOf("chat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatSummary4 {
    var chat: ChatWithEditTitle? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If "chat" appears twice, the later value overwrites the earlier one.
        0 -> chat = Adapters.obj(EditTitleResultAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // chat must be present; a response without it makes !! throw here.
    return ChatSummary4(
      chat = chat!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatSummary4
  ) {
    // The caller owns the enclosing object; only this one name/value pair is emitted.
    writer.name("chat")
    Adapters.obj(EditTitleResultAdapter, false).toJson(writer, customScalarAdapters, value.chat)
  }
}
