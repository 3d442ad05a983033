/*
 * Maps a chat message and its MessageSender between JSON and ChatMessage. It uses the same six
 * fields and order as ChatMessageAdapter3 but a different sender adapter. fromJson matches each
 * name against RESPONSE_NAMES and fills the matching local. toJson writes the fields back in list
 * order, with type as its rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql3.ChatMessage
import app.graphql3.MessageSender
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v1.auth.type.MessageType
import app.graphql.adapter.Adapters

object ChatMessageWithSenderAdapter : Adapter<ChatMessage> {
  /**
   * The index order here must stay in step with the when branches below.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "uniqueId", "message", "type", "sender")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessage {
    var typename: String? = null
    var id: Int? = null
    var uniqueId: String? = null
    var message: String? = null
    var type: MessageType? = null
    var sender: MessageSender? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> uniqueId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // Only message is nullable; NullableStringAdapter accepts a JSON null for it.
        3 -> message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nextString()!! rejects a null type before safeValueOf is reached.
        4 -> type = MessageType.safeValueOf(reader.nextString()!!)
        // The sender object is read through obj(true), a buffered wrapper around
        // DataWithFragmentsAdapter.
        5 -> sender = DataWithFragmentsAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing typename, id, uniqueId, type or sender throws here through !!, while a missing
    // message just stays null.
    return ChatMessage(
      typename = typename!!,
      id = id!!,
      uniqueId = uniqueId!!,
      message = message,
      type = type!!,
      sender = sender!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatMessage) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("id")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("uniqueId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.uniqueId)

    writer.name("message")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

    writer.name("type")
    writer.value(value.type.rawValue)

    writer.name("sender")
    DataWithFragmentsAdapter.obj(true).toJson(writer, customScalarAdapters, value.sender)

  }
}
