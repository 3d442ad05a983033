package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.model.OrganizationalUnitQuery9
import app.graphql.model.OrganizationalUnitQueryData8
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Top-level data for the organizational unit query. It holds one field, organizationalUnitQuery,
 * which is read with OrganizationalUnitAdapter4.
 */
internal object OrganizationalUnitQueryAdapter5 : a_2<OrganizationalUnitQueryData8> {
  override fun fromJson(reader: e_2, customScalarAdapters: u_2): OrganizationalUnitQueryData8 {
    var organizationalUnitQuery: OrganizationalUnitQuery9? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> organizationalUnitQuery = OrganizationalUnitAdapter4.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If organizationalUnitQuery was never read or came back null, this throws
    // NullPointerException. A data object is therefore never built without it.
    organizationalUnitQuery!!

    return OrganizationalUnitQueryData8(
      organizationalUnitQuery = organizationalUnitQuery
    )
  }

  override fun toJson(
    writer: f_2,
    customScalarAdapters: u_2,
    value: OrganizationalUnitQueryData8
  ) {
    writer.name("organizationalUnitQuery")
    OrganizationalUnitAdapter4.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnitQuery)
  }

  val RESPONSE_NAMES =
    listOf("organizationalUnitQuery")
}
