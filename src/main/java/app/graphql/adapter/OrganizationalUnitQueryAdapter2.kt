/*
 * Handles the top-level data object of the organizational unit query, whose only field,
 * organizationalUnitQuery, is delegated to OrganizationalUnitAdapter2 wrapped in obj(false).
 * Reading runs from the root down: this adapter, then OrganizationalUnitAdapter2, then
 * ProfileFieldAdapter2.variantTwentySeven. Writing follows the same path.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.OrganizationalUnitQuery
import app.graphql.model.OrganizationalUnitQueryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

public object OrganizationalUnitQueryAdapter2: Adapter<OrganizationalUnitQueryData> {
  /**
   * There is only one known name, so selectName yields 0 for it and any other result ends the
   * loop.
   */
  public val RESPONSE_NAMES: List<String> = listOf("organizationalUnitQuery")

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQueryData {
    var organizationalUnitQuery: OrganizationalUnitQuery? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> organizationalUnitQuery =
            OrganizationalUnitAdapter2.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A data object without organizationalUnitQuery leaves the local null, and the !! throws
    // NullPointerException.
    return OrganizationalUnitQueryData(
      organizationalUnitQuery = organizationalUnitQuery!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrganizationalUnitQueryData
  ) {
    writer.name("organizationalUnitQuery")
    OrganizationalUnitAdapter2.obj(false).toJson(writer, customScalarAdapters,
        value.organizationalUnitQuery)
  }
}
