/*
 * Converts the object holding "chat" to ChatDataResult and back, with MessageTemplatesAdapter4
 * handling the nested chat object in both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import com.apollographql.apollo3.api.obj
import app.graphql3.ChatDataResult
import app.graphql3.ChatTemplates2
import app.graphql.adapter.Adapters

object ChatQueryAdapter4 : JsonAdapter<ChatDataResult> {
  val RESPONSE_NAMES = listOf("chat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatDataResult {
    var chat: ChatTemplates2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only index 0 can match, since RESPONSE_NAMES has one entry; selectName skips every other
        // name before returning.
        0 -> chat = Adapters.obj(MessageTemplatesAdapter4, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing "chat" field makes !! throw, so this adapter never returns a ChatDataResult
    // without a chat.
    return ChatDataResult(
      chat = chat!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatDataResult
  ) {
    writer.name("chat")
    Adapters.obj(MessageTemplatesAdapter4, false).toJson(writer, customScalarAdapters, value.chat)
  }
}
