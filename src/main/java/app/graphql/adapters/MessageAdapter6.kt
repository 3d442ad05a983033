/*
 * Converts ChatWithMessage to and from a JSON object with "__typename" and a nested "message"
 * object, which is delegated to TemplateDataAdapter via obj(false). Writing emits both fields in
 * RESPONSE_NAMES order, while reading accepts them in any order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.ChatWithMessage
import app.graphql3.MessageWithTemplate
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object MessageAdapter6 : Adapter<ChatWithMessage> {
  /**
   * Positions in this list are the indices that selectName returns and the when branches match, so
   * reordering the list means reordering the branches.
   */
  val RESPONSE_NAMES = listOf("__typename", "message")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatWithMessage) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("message")
    TemplateDataAdapter.obj(false).toJson(writer, customScalarAdapters, value.message)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatWithMessage {
    var __typename: String? = null
    var message: MessageWithTemplate? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = TemplateDataAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, so either one being absent throws at its !!, and a repeated field
    // keeps the last value read.
    return ChatWithMessage(
        __typename = __typename!!,
        message = message!!
    )
  }
}
