/*
 * Holds ChatResultData, whose only JSON key chat carries a ChatWithAdmin object that
 * AdminChatAdapter handles, one nesting level above it.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.ChatResultData
import app.graphql3.ChatWithAdmin
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ChatAdapter : Adapter<ChatResultData> {
  val RESPONSE_NAMES = listOf(
    "chat"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatResultData) {
    writer.name("chat")
    AdminChatAdapter.obj(false).toJson(writer, customScalarAdapters, value.chat)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatResultData {
    var chat: ChatWithAdmin? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> chat = AdminChatAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No __typename is read at this level; an object without a chat key reaches the !! with null
    // and throws.
    return ChatResultData(
      chat = chat!!
    )
  }
}
