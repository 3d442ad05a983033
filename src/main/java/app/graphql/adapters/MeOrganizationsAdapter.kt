/*
 * Reads the user's object as three required fields, where organizations is a list whose entries
 * may each be null. Each non-null entry is buffered and passed to OrganizationFieldsAdapter.
 * Writing repeats the three names in the same order and nests every organization as its own
 * object.
 */
package app.graphql.adapters

import app.graphql.fragment.OrganizationFields
import app.graphql.fragment.OrganizationFieldsAdapter
import app.graphql3.MeOrganizations
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The "me" object of MyOrganizations: __typename, id and the organizations, each read through the
 * OrganizationFields fragment. The list is required; its entries may be null.
 */
object MeOrganizationsAdapter : Adapter<MeOrganizations> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "organizations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeOrganizations {
    var __typename: String? = null
    var id: String? = null
    var organizations: List<OrganizationFields?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The wrappers apply from the inside out. obj(true) buffers one organization, and
        // nullable() turns a JSON null entry into a null element without calling the fragment
        // adapter. list() then reads the array, so [{...}, null] gives two elements, the second
        // null.
        2 -> organizations = OrganizationFieldsAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three fields must be present, or the !! throws. A null entry inside organizations does
    // not throw.
    return MeOrganizations(__typename!!, id!!, ArrayList(organizations!!))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeOrganizations) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("organizations")
    @Suppress("UNCHECKED_CAST")
    OrganizationFieldsAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.organizations as List<OrganizationFields?>)
  }
}
