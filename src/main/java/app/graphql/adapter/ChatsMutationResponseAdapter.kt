package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.model.ChatsMutationMessagesRead as ChatsMutation
import app.graphql.model.ChatsMutationData
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object ChatsMutationResponseAdapter : a_2<ChatsMutationData> {

  /**
   * This list has only one entry, so any index other than 0 ends the read loop.
   */
  val RESPONSE_NAMES = listOf(
    "chatsMutation"
  )

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): ChatsMutationData {
    var chatsMutation: ChatsMutation? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> chatsMutation = MessagesReadResponseAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // ChatsMutationData always holds a non-null chatsMutation. An absent field throws
    // NullPointerException.
    return ChatsMutationData(
      chatsMutation = chatsMutation!!
    )
  }

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: ChatsMutationData) {
    writer.name("chatsMutation")
    MessagesReadResponseAdapter.obj(false).toJson(writer, customScalarAdapters, value.chatsMutation)
  }
}
