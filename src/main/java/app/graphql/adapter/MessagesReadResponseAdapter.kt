package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.model.ChatMessagesReadResult
import app.graphql.model.ChatsMutationMessagesRead as ChatsMutation
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2
import app.graphql.adapter.MessagesReadResultAdapter as chatMessagesReadResultAdapter

object MessagesReadResponseAdapter : a_2<ChatsMutation> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    "messagesRead"
  )

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): ChatsMutation {
    var typeName: String? = null
    var messagesRead: ChatMessagesReadResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        // The cast throws ClassCastException if the inner adapter yields anything other than
        // ChatMessagesReadResult.
        1 -> messagesRead = chatMessagesReadResultAdapter.obj(false).fromJson(reader, customScalarAdapters) as ChatMessagesReadResult
        else -> break
      }
    }
    // Both __typename and messagesRead must have been read. A missing field throws
    // NullPointerException instead of producing a partial result.
    return ChatsMutation(
      __typename = typeName!!,
      messagesRead = messagesRead!!
    )
  }

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: ChatsMutation) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("messagesRead")
    chatMessagesReadResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.messagesRead)
  }
}
