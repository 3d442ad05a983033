/*
 * Maps a JSON object with one required "chat" field to ChatPayload and back, handing the nested
 * object to MessagesAdapter wrapped by obj(false), which opens and closes that inner JSON object.
 * The caller opens the outer object, so only the field name and its value are handled here.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql.adapters.MessagesAdapter2 as MessagesAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.ChatMessages
import app.graphql3.ChatPayload
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ChatAdapter11 : Adapter<ChatPayload> {
  val RESPONSE_NAMES = listOf("chat")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatPayload) {
    writer.name("chat")
    MessagesAdapter.obj(false).toJson(writer, customScalarAdapters, value.chat)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatPayload {
    var chat: ChatMessages? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> chat = MessagesAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing chat field leaves chat null, and the !! then throws, failing the whole parse
    // instead of returning a partial payload.
    return ChatPayload(
        chat = chat!!
    )
  }
}
