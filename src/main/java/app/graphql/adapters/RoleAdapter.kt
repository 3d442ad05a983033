/*
 * Converts ProfileUpdate to and from one JSON object holding "__typename", a nullable "role" and
 * the fields of a fragment handled by NamePartsUserFieldsAdapter. Writing appends the fragment's
 * fields after role, inside the same object. Reading takes two passes: the loop picks out the two
 * named fields, then the reader is rewound for the fragment reader. That needs a reader that can
 * rewind, such as the buffered one UpdateProfileAdapter gets from obj(true).
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.fragment.NamePartsUserFieldsAdapter
import app.graphql3.ProfileUpdate
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object RoleAdapter : Adapter<ProfileUpdate> {
  val RESPONSE_NAMES = listOf("__typename", "role")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileUpdate) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("role")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)
    NamePartsUserFieldsAdapter.writeNamePartsUserFields(writer, customScalarAdapters, value.namePartsUserFields)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileUpdate {
    var __typename: String? = null
    var role: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Role may be null in the JSON and stays null if the field is absent, unlike __typename,
        // which is asserted below.
        1 -> role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object again
    reader.rewind()
    val namePartsUserFields = NamePartsUserFieldsAdapter.readNamePartsUserFields(reader, customScalarAdapters)
    return ProfileUpdate(
        __typename = __typename!!,
        role = role,
        namePartsUserFields = namePartsUserFields
    )
  }
}
