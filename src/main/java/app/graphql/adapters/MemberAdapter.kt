/*
 * Builds Organization2 from one JSON object in two passes. First it picks up "__typename", then it
 * rewinds the reader and lets OrganizationFieldsAdapter read the fragment's fields from the same
 * object. Rewinding relies on the object having been buffered, which OrganizationResultAdapter
 * arranges with obj(true).
 */
package app.graphql.adapters

import app.graphql.fragment.OrganizationFields
import app.graphql.fragment.OrganizationFieldsAdapter
import app.graphql3.Organization2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object MemberAdapter : Adapter<Organization2> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Organization2 {
    var _typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads the same object again from its start
    val _fragment: OrganizationFields = reader.rewind().let {
      OrganizationFieldsAdapter.fromJson(reader, customScalarAdapters)
    }

    // _fragment always holds the value returned by the fragment adapter, but _typename still needs
    // the !! check and throws if "__typename" was absent.
    return Organization2(
      typename = _typename!!,
      organizationFields = _fragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Organization2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The fragment's fields are written into the same object right after __typename, with no key
    // of their own, so the output stays flat.
    OrganizationFieldsAdapter.toJson(writer, customScalarAdapters, value.organizationFields)
  }
}
