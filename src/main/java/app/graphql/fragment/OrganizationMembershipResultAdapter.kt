/*
 * Converts UserWithNameParts to and from JSON by handling only __typename itself and handing the
 * rest of the same object to NamePartsUserFieldsAdapter. Reading collects __typename, rewinds,
 * then lets the nested adapter read the object again; writing appends the nested fields after
 * __typename in the same object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters

object OrganizationMembershipResultAdapter : Adapter<UserWithNameParts> {
  /**
   * Only one key is listed, so every selectName result other than 0 ends the loop.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserWithNameParts) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The nested fields are written without a key of their own, so they sit beside __typename in
    // one object.
    NamePartsUserFieldsAdapter.writeNamePartsUserFields(writer, customScalarAdapters, value.namePartsUserFields)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserWithNameParts {
    var __typename: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The nested fragment is read again from the start of the same object.
    reader.rewind()
    // This call relies on the rewind above; if __typename was never seen, the !! below throws
    // after this read.
    val namePartsUserFields = NamePartsUserFieldsAdapter.readNamePartsUserFields(reader, customScalarAdapters)
    return UserWithNameParts(
      __typename = __typename!!,
      namePartsUserFields = namePartsUserFields
    )
  }
}
