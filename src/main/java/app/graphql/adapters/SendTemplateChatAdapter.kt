/*
 * Wraps the "chat" field into ChatUpdatePayload and back, with SendTemplateMessageAdapter reading
 * and writing the nested ChatTemplateMessage.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.ChatTemplateMessage
import app.graphql3.ChatUpdatePayload
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object SendTemplateChatAdapter : Adapter<ChatUpdatePayload> {
  val RESPONSE_NAMES = listOf("chat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatUpdatePayload {
    var _chat: ChatTemplateMessage? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The chat object itself is not buffered; SendTemplateMessageAdapter buffers only its own
        // "sendTemplateMessage" child.
        0 -> _chat = SendTemplateMessageAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without "chat" makes the !! throw.
    return ChatUpdatePayload(
      chat = _chat!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatUpdatePayload
  ) {
    writer.name("chat")
    SendTemplateMessageAdapter.obj(false).toJson(writer, customScalarAdapters, value.chat)
  }
}
