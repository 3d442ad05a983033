/*
 * Converts the JSON object holding a single "chat" field into ChatQueryData4 and back. The nested
 * object goes to the adapter imported under the name MessageTemplatesAdapter, which is the
 * Companion's instance value rather than a class.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.ChatMessageTemplates3
import app.graphql.adapters.MessageTemplatesAdapter.Companion.instance as MessageTemplatesAdapter
import app.graphql3.ChatQueryData4
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ChatFieldAdapter2 : Adapter<ChatQueryData4> {
  val RESPONSE_NAMES = listOf("chat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatQueryData4 {
    var _chat: ChatMessageTemplates3? = null

    while(true) {
      // selectName matches the next key against RESPONSE_NAMES by position, so 0 means "chat"; any
      // other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _chat = MessageTemplatesAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If "chat" never appeared, _chat is still null and the !! throws here.
    return ChatQueryData4(
      chat = _chat!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatQueryData4
  ) {
    writer.name("chat")
    MessageTemplatesAdapter.obj(false).toJson(writer, customScalarAdapters, value.chat)
  }
}
