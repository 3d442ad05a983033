/*
 * Reads and writes an InvitedBy2, which is a __typename plus the name-parts fragment read from the
 * same JSON object. fromJson reads __typename, rewinds to the start of the object, and calls
 * NamePartsUserFieldsAdapter.readNamePartsUserFields. toJson writes __typename and then lets the
 * fragment writer add its fields to the same object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TemplateFieldsWrapperAdapter : Adapter<InvitedBy2> {
  /**
   * This holds only __typename, because the fragment adapter reads every other field after the
   * rewind.
   */
  val RESPONSE_NAMES = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitedBy2 {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment fields are read from the same object
    reader.rewind()
    // This runs after the rewind, so the fragment reader starts at the object's first field and
    // not where the scan stopped.
    val namePartsUserFields = NamePartsUserFieldsAdapter.readNamePartsUserFields(reader, customScalarAdapters)

    return InvitedBy2(
        __typename = __typename!!,
        namePartsUserFields = namePartsUserFields
    )
  }

  /**
   * The fragment writer gets no field name of its own, so its output merges into the current
   * object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvitedBy2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    NamePartsUserFieldsAdapter.writeNamePartsUserFields(writer, customScalarAdapters, value.namePartsUserFields)
  }
}
