/*
 * Writes MessageFields as GraphQL response JSON and parses it back, through the companion object.
 * Both directions work inside an object the caller has already opened: toJson emits only
 * name/value pairs, and fromJson reads keys until selectName returns an index outside 0 to 10.
 * Attachment, sender, repliedTo and readBy go to their own adapters wrapped with obj(true), which
 * buffers each nested object. Enums travel as their raw strings.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v1.auth.type.MessagePriority
import com.melvedor.drarolio.api.v1.auth.type.MessageType
import app.graphql.types.MessagePriorityLookup
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

import java.util.ArrayList

public sealed class MessageFieldsAdapter : Adapter<MessageFields> {
  public companion object : Adapter<MessageFields> {
    /**
     * Each name's position is the index selectName returns, so this order must match the branches
     * in fromJson. A new key needs a branch with the same index.
     */
    private val RESPONSE_NAMES = listOf("__typename", "id", "uniqueId", "message", "type",
        "priorityType", "attachment", "sender", "repliedTo", "readBy", "dateCreated")

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageFields,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("uniqueId")
      StringAdapter.toJson(writer, customScalarAdapters, value.uniqueId)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("type")
      // Enums are written as rawValue strings, the same form fromJson matches when reading.
      writer.value(value.type.rawValue)

      writer.name("priorityType")
      writer.value(value.priorityType.rawValue)

      writer.name("attachment")
      // nullable() writes JSON null when there is no attachment, and obj(true) wraps the value as
      // a nested object.
      AttachmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.attachment)

      writer.name("sender")
      SenderAdapter.obj(true).toJson(writer, customScalarAdapters, value.sender)

      writer.name("repliedTo")
      TicketAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.repliedTo)

      writer.name("readBy")
      // readBy becomes a JSON array whose elements are nested objects handled by ReplyAdapter.
      ReplyAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.readBy)

      writer.name("dateCreated")
      StringAdapter.toJson(writer, customScalarAdapters, value.dateCreated)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageFields {
      var typename: String? = null
      var id: Int? = null
      var uniqueId: String? = null
      var message: String? = null
      var type: MessageType? = null
      var priorityType: MessagePriority? = null
      var attachment: Attachment3? = null
      var sender: Sender3? = null
      var repliedTo: RepliedTo? = null
      var readBy: List<ReadBy>? = null
      var dateCreated: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> uniqueId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> {
            // The !! makes a null string fail the parse instead of leaving type unset.
            val rawValue = reader.nextString()!!
            // A raw value matching no constant becomes MessageType.UNKNOWN__ rather than an error.
            type = MessageType.values().find { it.rawValue == rawValue }
                ?: MessageType.UNKNOWN__
          }
          5 -> {
            val rawValue = reader.nextString()!!
            priorityType = MessagePriorityLookup.fromRawValue(rawValue)
          }
          6 -> attachment = AttachmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> sender = SenderAdapter.obj(true).fromJson(reader, customScalarAdapters)
          8 -> repliedTo = TicketAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> readBy = ReplyAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          10 -> dateCreated = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only message, attachment and repliedTo may be absent. Any other missing key leaves its
      // variable null, and the !! throws a NullPointerException. A key sent twice keeps the last
      // value read.
      return MessageFields(
        typename = typename!!,
        id = id!!,
        uniqueId = uniqueId!!,
        message = message,
        type = type!!,
        priorityType = priorityType!!,
        attachment = attachment,
        sender = sender!!,
        repliedTo = repliedTo,
        readBy = readBy!!,
        dateCreated = dateCreated!!,
      )
    }
  }
}
