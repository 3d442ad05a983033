/*
 * Converts ChatResponseData, whose single chat field holds a SetPictureChat, to and from JSON.
 * That field is handed to SetPictureAdapter in an unbuffered obj wrapper.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql3.ChatResponseData
import app.graphql3.SetPictureChat
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatMutationAdapter : Adapter<ChatResponseData> {
  val RESPONSE_NAMES = listOf("chat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatResponseData {
    var chat: SetPictureChat? = null

    loop@ while (true) {
      // The only valid index is 0; any other result from selectName ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> chat = SetPictureAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A response without chat throws a NullPointerException here.
    return ChatResponseData(
      chat = chat!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatResponseData) {
    writer.name("chat")
    SetPictureAdapter.obj(false).toJson(writer, customScalarAdapters, value.chat)

  }
}
