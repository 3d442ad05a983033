/*
 * Converts OrganizationRef, a __typename plus an integer id, to and from JSON. fromJson fills the
 * two fields by their index in RESPONSE_NAMES, and toJson writes them in that order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql3.OrganizationRef
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters

object IdentifiedAdapter : Adapter<OrganizationRef> {
  val RESPONSE_NAMES = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationRef {
    var typename: String? = null
    var id: Int? = null

    loop@ while (true) {
      // Fields may arrive in either order in the JSON; the index selectName returns, not the
      // position in the JSON, decides which local is set.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Both fields are required, and a missing one throws a NullPointerException from !!.
    return OrganizationRef(
      typename = typename!!,
      id = id!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OrganizationRef) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("id")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)

  }
}
