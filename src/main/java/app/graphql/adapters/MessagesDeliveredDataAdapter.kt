/*
 * Converts a messages-delivered result between JSON and ChatMessagesDelivered: a typename plus a
 * required boolean. Both values are scalars, so no nested adapters are involved, and the enclosing
 * object adapter supplies the surrounding braces.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.ChatMessagesDelivered
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

public object MessagesDeliveredDataAdapter : Adapter<ChatMessagesDelivered> {
  public val RESPONSE_KEYS = listOf("__typename", "messagesDelivered")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatMessagesDelivered
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("messagesDelivered")
    // Written as a JSON boolean; fromJson reads it back with the same BooleanAdapter.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.messagesDelivered)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatMessagesDelivered {
    var typename: String? = null
    var messagesDelivered: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // selectName skips unknown keys between these two, so extra fields in the response do not
        // disturb this loop.
        1 -> messagesDelivered = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A false value passes the !! check; only a missing key fails it.
    return ChatMessagesDelivered(
      __typename = typename!!,
      messagesDelivered = messagesDelivered!!
    )
  }
}
