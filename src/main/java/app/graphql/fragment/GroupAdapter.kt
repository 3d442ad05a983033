/*
 * Reads and writes an InvitationOrganization. Its own __typename and admins list come first, and
 * the organization fragment's fields are then read from the same JSON object. fromJson scans the
 * object once for its own two names, rewinds, and hands the reader to OrganizationFieldsAdapter.
 * toJson writes the fragment's fields into the same object, so they sit beside the admins and not
 * under a nested key.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object GroupAdapter : Adapter<InvitationOrganization> {
  val RESPONSE_NAMES = listOf("__typename", "admins")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitationOrganization {
    var __typename: String? = null
    var admins: List<Admin>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Each admin is read as an object through obj(true), and the whole admins array is
        // required.
        1 -> admins = UserNameAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment fields are read from the same object
    reader.rewind()
    val organizationFields = OrganizationFieldsAdapter.fromJson(reader, customScalarAdapters)

    // Both __typename and admins are required, so a response missing either throws a
    // NullPointerException here.
    return InvitationOrganization(
        __typename = __typename!!,
        admins = admins!!,
        organizationFields = organizationFields
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvitationOrganization) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("admins")
    UserNameAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.admins)
    OrganizationFieldsAdapter.toJson(writer, customScalarAdapters, value.organizationFields)
  }
}
