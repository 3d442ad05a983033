/*
 * Reads and writes the top-level chat result, whose single required chat field is delegated to
 * ChatDataAdapter.
 */
package app.graphql.adapters

import app.graphql3.ChatDetails2
import app.graphql3.ChatDetailsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object ChatQueryAdapter : Adapter<ChatDetailsData> {

  private val RESPONSE_NAMES = listOf<String>("chat")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): ChatDetailsData {
    var chat: ChatDetails2? = null


    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the chat object, so ChatDataAdapter can rewind it and reparse it for
        // its fragment fields.
        0 -> chat = ChatDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop

      }
    }

    // Throws if the response carried no chat field.
    return ChatDetailsData(
      chat = chat!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatDetailsData
  ) {
    writer.name("chat")
    // The obj wrapper opens and closes the chat object around the fields ChatDataAdapter writes.
    ChatDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.chat)

  }
}
