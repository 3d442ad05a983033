/*
 * Converts ChatMessages, a __typename plus a required messages object, to and from JSON. The
 * messages object goes to MessagesAdapter wrapped with obj(false), which reads it straight from
 * the stream without buffering it first. Both fields are required, so fromJson throws at !! if
 * either is absent.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.ChatMessages
import app.graphql3.Messages
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object MessagesAdapter2 : Adapter<ChatMessages> {
  /**
   * Index 0 is __typename and index 1 is messages, matching the branches in fromJson.
   */
  val RESPONSE_NAMES = listOf("__typename", "messages")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatMessages) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("messages")
    MessagesAdapter.obj(false).toJson(writer, customScalarAdapters, value.messages)
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessages {
    var typename: String? = null
    var messages: app.graphql3.Messages? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> messages = MessagesAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ChatMessages(
        typename = typename!!,
        messages = messages!!
    )
  }
}
