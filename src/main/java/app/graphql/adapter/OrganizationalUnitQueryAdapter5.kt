/*
 * Handles the top-level data of the organizational unit query, which has one field,
 * organizationalUnitQuery. Reading and writing both delegate that field to
 * OrganizationalUnitAdapter4 through obj(false). That adapter delegates its nested unit to
 * DirectorySyncStatusAdapter, so the whole tree is parsed in one pass down this chain.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.OrganizationalUnitQuery9
import app.graphql.model.OrganizationalUnitQueryData8
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object OrganizationalUnitQueryAdapter5 : Adapter<OrganizationalUnitQueryData8> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQueryData8 {
    var organizationalUnitQuery: OrganizationalUnitQuery9? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> organizationalUnitQuery = OrganizationalUnitAdapter4.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without organizationalUnitQuery, or with it null, throws here.
    organizationalUnitQuery!!

    return OrganizationalUnitQueryData8(
      organizationalUnitQuery = organizationalUnitQuery
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrganizationalUnitQueryData8
  ) {
    writer.name("organizationalUnitQuery")
    OrganizationalUnitAdapter4.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnitQuery)
  }

  val RESPONSE_NAMES =
    listOf("organizationalUnitQuery")
}
