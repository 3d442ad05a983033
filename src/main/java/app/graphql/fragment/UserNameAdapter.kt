/*
 * Builds an Admin in two passes over one JSON object. The first pass reads only __typename. After
 * the rewind, NamePartsUserFieldsAdapter reads the name fields from the same object. toJson writes
 * __typename and then lets NamePartsUserFieldsAdapter append its fields into that same object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object UserNameAdapter : Adapter<Admin> {
  val RESPONSE_NAMES: List<String> = listOf(
 "__typename"
  )

  /**
   * __typename is required. Because __typename!! is evaluated after the name fields are read, a
   * missing typename throws only after that second pass.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Admin {
    var __typename: String? = null
    L@while(true) {
      // Each match overwrites __typename, and the first result other than 0 leaves the loop
      // through the labelled break.
      __typename = when(reader.selectName(RESPONSE_NAMES)) {
        0 -> StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@L
      }
    }
    // Rewind the reader after having read __typename but before NamePartsUserFieldsAdapter consumes its properties
    reader.rewind()
    val namePartsUserFields = NamePartsUserFieldsAdapter.readNamePartsUserFields(reader, customScalarAdapters)
    return Admin(
      __typename!!,
      namePartsUserFields
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Admin) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    NamePartsUserFieldsAdapter.writeNamePartsUserFields(writer, customScalarAdapters, value.namePartsUserFields)
  }
}
