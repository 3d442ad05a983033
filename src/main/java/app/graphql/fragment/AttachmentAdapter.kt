/*
 * Converts Attachment3 to and from GraphQL response JSON. It handles the __typename key itself and
 * leaves every other attachment key to AttachmentFieldsAdapter. When reading, it scans for
 * __typename, rewinds, and then lets the fragment adapter read the same object again from its
 * start.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

public object AttachmentAdapter : Adapter<Attachment3> {
  private val RESPONSE_NAMES = listOf("__typename")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Attachment3,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    AttachmentFieldsAdapter.toJson(writer, customScalarAdapters, value.attachmentFields)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Attachment3 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind returns to the start of the current object, so AttachmentFieldsAdapter also sees keys
    // this loop moved past. Without it, those fields would be missed.
    reader.rewind()
    val attachmentFields = AttachmentFieldsAdapter.fromJson(reader, customScalarAdapters)

    // A response without __typename fails here with a NullPointerException from the !!.
    return Attachment3(
      __typename = typename!!,
      attachmentFields = attachmentFields,
    )
  }
}
