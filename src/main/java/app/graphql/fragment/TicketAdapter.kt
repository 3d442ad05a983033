/*
 * Converts a RepliedTo value to and from JSON. It reads __typename itself and leaves every other
 * field to ReplyMessageFieldsAdapter. fromJson scans the object once for __typename, rewinds, and
 * has the fragment adapter read the same object again. toJson writes __typename and then the
 * fragment's fields into the object the caller has open.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import app.graphql.adapter.Adapters


object TicketAdapter : JsonAdapter<RepliedTo> {
  val FIELD_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RepliedTo {
    var typename: String? = null
    var replyMessageFields: ReplyMessageFields? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind, the fragment adapter would start after __typename and could miss fields.
    reader.rewind()
    replyMessageFields = ReplyMessageFieldsAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename leaves typename null, so !! throws here.
    return RepliedTo(
        __typename = typename!!,
        replyMessageFields = replyMessageFields
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: RepliedTo,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    with(ReplyMessageFieldsAdapter) {write(writer,customScalarAdapters,value.replyMessageFields)}
  }
}
