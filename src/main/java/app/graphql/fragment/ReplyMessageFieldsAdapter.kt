/*
 * Builds a ReplyMessageFields from JSON. Plain scalars go through the standard adapters, the two
 * enums are read as raw strings and converted with safeValueOf, and sender, attachment and
 * template are nested objects read by their own adapters. There is no toJson here, so this adapter
 * is read-only.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.melvedor.drarolio.api.v1.auth.type.MessagePriority
import com.melvedor.drarolio.api.v1.auth.type.MessageType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

public abstract class ReplyMessageFieldsAdapter : Adapter<ReplyMessageFields> {
  public companion object {
    /**
     * Branch numbers in fromJson follow this order, and the JSON key priorityType fills the local
     * named priority.
     */
    public val RESPONSE_KEYS: List<String> = listOf("__typename", "id",
        "message", "uniqueId", "type", "priorityType",
        "sender", "attachment", "template")

    public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReplyMessageFields {
      var typename: kotlin.String? = null

      var id: kotlin.Int? = null

      var message: kotlin.String? = null

      var uniqueId: kotlin.String? = null

      var type: MessageType? = null

      var priority: MessagePriority? = null

      var sender: Sender2? = null

      var attachment: Attachment2? = null

      var template: Template? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> uniqueId = StringAdapter.fromJson(reader, customScalarAdapters)
          // nextString()!! throws if the JSON value is null, so type and priorityType must be
          // strings in the body.
          4 -> type = MessageType.safeValueOf(reader.nextString()!!)
          5 -> priority = MessagePriority.safeValueOf(reader.nextString()!!)
          // obj(true) buffers the nested object, which the sender and attachment adapters need
          // because they rewind and read it a second time.
          6 -> sender = SenderAdapter2.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() outside obj(true) lets a JSON null attachment or template come back as null
          // without any object being read.
          7 -> attachment = AttachmentRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> template = WrappedFieldsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Six fields are required here and throw at !! if their key was missing, while message,
      // attachment and template may stay null.
      return ReplyMessageFields(
        __typename = typename!!,
        id = id!!,
        message = message,
        uniqueId = uniqueId!!,
        type = type!!,
        priorityType = priority!!,
        sender = sender!!,
        attachment = attachment,
        template = template
      )
    }
  }
}
