/*
 * Maps the chatsMutation object, made of a __typename string and a messagesRead object, to
 * ChatsMutationMessagesRead (imported as ChatsMutation) and back. ChatsMutationResponseAdapter
 * calls it inside obj. It in turn hands messagesRead to MessagesReadResultAdapter, used under the
 * alias chatMessagesReadResultAdapter and also wrapped in obj.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ChatMessagesReadResult
import app.graphql.model.ChatsMutationMessagesRead as ChatsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.MessagesReadResultAdapter as chatMessagesReadResultAdapter

object MessagesReadResponseAdapter : Adapter<ChatsMutation> {

  /**
   * selectName returns a position in this list, so 0 is __typename and 1 is messagesRead in the
   * when below; reordering the list means changing the branches to match.
   */
  val RESPONSE_NAMES = listOf(
    "__typename",
    "messagesRead"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatsMutation {
    var typeName: String? = null
    var messagesRead: ChatMessagesReadResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        // The cast narrows the nested adapter's result, and a value of any other type throws
        // ClassCastException.
        1 -> messagesRead = chatMessagesReadResultAdapter.obj(false).fromJson(reader, customScalarAdapters) as ChatMessagesReadResult
        else -> break
      }
    }
    return ChatsMutation(
      __typename = typeName!!,
      messagesRead = messagesRead!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatsMutation) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("messagesRead")
    chatMessagesReadResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.messagesRead)
  }
}
