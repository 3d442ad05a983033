/*
 * Reads and writes ChatTemplateMessage, which carries a "__typename" string and a
 * "sendTemplateMessage" object decoded by TemplateAdapter3. The nested object is wrapped with
 * obj(true), so it is buffered before TemplateAdapter3 reads it.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.ChatTemplateMessage
import app.graphql3.SendTemplateMessage
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object SendTemplateMessageAdapter : Adapter<ChatTemplateMessage> {
  val RESPONSE_NAMES = listOf(
    "__typename",
    "sendTemplateMessage"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatTemplateMessage {
    var _typename: String? = null
    var _sendTemplateMessage: SendTemplateMessage? = null

    // Keys are matched by their position in RESPONSE_NAMES, 0 for "__typename" and 1 for
    // "sendTemplateMessage", in whatever order they arrive.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _sendTemplateMessage = TemplateAdapter3.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If either field is missing, its variable stays null and the !! rejects it with a
    // NullPointerException.
    return ChatTemplateMessage(
      typename = _typename!!,
      sendTemplateMessage = _sendTemplateMessage!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatTemplateMessage
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("sendTemplateMessage")
    // Output order is __typename first, then the nested object.
    TemplateAdapter3.obj(true).toJson(writer, customScalarAdapters, value.sendTemplateMessage)
  }
}
