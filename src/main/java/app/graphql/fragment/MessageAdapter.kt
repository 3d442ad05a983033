/*
 * Reads and writes a MessageSummary. This is the message's __typename and readBy list, plus the
 * message fragment fields taken from the same JSON object. fromJson reads its own names first,
 * rewinds, and then lets MessageFieldsParser read the fragment from the start of the object.
 * toJson writes the fragment fields flat after readBy, which mirrors that shared-object layout.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object MessageAdapter : Adapter<MessageSummary> {
  val RESPONSE_NAMES = listOf("__typename", "readBy")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageSummary {
    var __typename: String? = null
    var readBy: List<ReadByData>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) has Apollo buffer each read-receipt object, which the rewind inside
        // ObjectWithUserAdapter relies on.
        1 -> readBy = ObjectWithUserAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment fields are read from the same object
    reader.rewind()
    // This must come after the rewind, or the parser would start after the names already consumed
    // above.
    val messageFields = MessageFieldsParser.parse(reader, customScalarAdapters)

    return MessageSummary(
        __typename = __typename!!,
        readBy = readBy!!,
        messageFields = messageFields
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageSummary) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("readBy")
    ObjectWithUserAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.readBy)
    // No field name is written before this call, so the fragment's members land in the current
    // object.
    MessageFieldsParser.toJson(writer, customScalarAdapters, value.messageFields)
  }
}
