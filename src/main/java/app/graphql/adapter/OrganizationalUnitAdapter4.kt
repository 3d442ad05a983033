/*
 * Maps a response object holding __typename and a nested organizationalUnit to
 * OrganizationalUnitQuery9 and back. The nested object is handed to DirectorySyncStatusAdapter,
 * wrapped with obj(false) so the object's braces are consumed around that adapter's fields.
 * OrganizationalUnitQueryAdapter5 calls this adapter in turn for its single field.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.OrganizationalUnitQuery9
import app.graphql.model.OrganizationalUnitRef
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object OrganizationalUnitAdapter4 : Adapter<OrganizationalUnitQuery9> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQuery9 {
    var typename: String? = null
    var organizationalUnit: OrganizationalUnitRef? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // This adapter is not wrapped with nullable(), so organizationalUnit must be a JSON object
        // rather than null.
        1 -> organizationalUnit = DirectorySyncStatusAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required, and a missing one throws before the model is built.
    typename!!
    organizationalUnit!!

    return OrganizationalUnitQuery9(
      __typename = typename,
      organizationalUnit = organizationalUnit
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrganizationalUnitQuery9
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("organizationalUnit")
    DirectorySyncStatusAdapter.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnit)
  }

  val RESPONSE_NAMES =
    listOf("__typename", "organizationalUnit")
}
