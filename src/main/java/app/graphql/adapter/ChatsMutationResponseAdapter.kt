/*
 * Reads and writes the top-level data object of a chats mutation. Its only field, chatsMutation,
 * is handed to MessagesReadResponseAdapter wrapped in obj, which opens and closes the nested
 * object around that call. fromJson returns ChatsMutationData, and toJson writes the single name
 * back.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ChatsMutationMessagesRead as ChatsMutation
import app.graphql.model.ChatsMutationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ChatsMutationResponseAdapter : Adapter<ChatsMutationData> {

  val RESPONSE_NAMES = listOf(
    "chatsMutation"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatsMutationData {
    var chatsMutation: ChatsMutation? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> chatsMutation = MessagesReadResponseAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // chatsMutation is required, so a payload without that name throws NullPointerException here.
    return ChatsMutationData(
      chatsMutation = chatsMutation!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatsMutationData) {
    writer.name("chatsMutation")
    MessagesReadResponseAdapter.obj(false).toJson(writer, customScalarAdapters, value.chatsMutation)
  }
}
