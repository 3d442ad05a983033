/*
 * Reads and writes a UserSummary, which is a __typename plus the name-parts fragment read from the
 * same JSON object. It reads and writes the same fields as TemplateFieldsWrapperAdapter, but
 * produces UserSummary. fromJson scans for __typename, rewinds, and then calls
 * readNamePartsUserFields. toJson writes the fragment's fields into the same object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object WrapperAdapter2 : Adapter<UserSummary> {
  /**
   * Any name other than __typename ends the scan, and the fragment reader picks up the rest.
   */
  val RESPONSE_NAMES = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSummary {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment fields are read from the same object
    reader.rewind()
    // This depends on the rewind, which moves the reader back to the start of the object's fields.
    val namePartsUserFields = NamePartsUserFieldsAdapter.readNamePartsUserFields(reader, customScalarAdapters)

    return UserSummary(
        __typename = __typename!!,
        namePartsUserFields = namePartsUserFields
    )
  }

  /**
   * Writes __typename first, then lets the fragment writer add its fields to the same open object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSummary) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    NamePartsUserFieldsAdapter.writeNamePartsUserFields(writer, customScalarAdapters, value.namePartsUserFields)
  }
}
