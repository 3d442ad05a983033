/*
 * Reads and writes Locating3, an object with a "__typename" string and an "organization" object
 * handled by MemberAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.Locating3
import app.graphql3.Organization2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object OrganizationResultAdapter : Adapter<Locating3> {
  val RESPONSE_NAMES = listOf(
    "__typename",
    "organization"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Locating3 {
    var _typename: String? = null
    var _organization: Organization2? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the organization object, so MemberAdapter can rewind and read it a
        // second time for its fragment.
        1 -> _organization = MemberAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both keys are required; a missing one leaves a null and the !! throws.
    return Locating3(
      typename = _typename!!,
      organization = _organization!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Locating3
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("organization")
    // "organization" is written after "__typename", and MemberAdapter then flattens its fragment's
    // fields into that nested object.
    MemberAdapter.obj(true).toJson(writer, customScalarAdapters, value.organization)
  }
}
