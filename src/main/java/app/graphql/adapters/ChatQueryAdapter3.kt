/*
 * Converts ChatData5 to and from JSON. Its one required chat field is read and written by
 * ChatDetailsAdapter2 inside obj(false), which supplies the object braces that
 * ChatDetailsAdapter2's toJson does not write itself.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql3.ChatData5
import app.graphql3.ChatTemplates
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatQueryAdapter3 : Adapter<ChatData5> {
  val RESPONSE_NAMES = listOf("chat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatData5 {
    var chat: ChatTemplates? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> chat = ChatDetailsAdapter2.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // chat!! makes the field mandatory: an absent chat throws here.
    return ChatData5(
      chat = chat!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatData5) {
    writer.name("chat")
    ChatDetailsAdapter2.obj(false).toJson(writer, customScalarAdapters, value.chat)

  }
}
