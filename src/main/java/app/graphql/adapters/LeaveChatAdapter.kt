/*
 * Wraps the "chat" field of a response into ChatQueryData2, passing the nested object to
 * LeaveResultAdapter in both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.ChatQueryData2
import app.graphql3.LeaveChat
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object LeaveChatAdapter : Adapter<ChatQueryData2> {
  val RESPONSE_NAMES = listOf("chat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatQueryData2 {
    var _chat: LeaveChat? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) reads the nested object straight from the stream without buffering it, since
        // LeaveResultAdapter never rewinds.
        0 -> _chat = LeaveResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without "chat" fails here on the !!.
    return ChatQueryData2(
      chat = _chat!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatQueryData2
  ) {
    writer.name("chat")
    LeaveResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.chat)
  }
}
