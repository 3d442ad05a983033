package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.model.FetchDirectorySyncStatusData
import app.graphql.model.OrganizationalUnitQueryNode
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Adapter for [FetchDirectorySyncStatusData].
 */
object OrganizationalUnitQueryAdapter3 : a_2<FetchDirectorySyncStatusData> {
  val RESPONSE_NAMES = listOf("organizationalUnitQuery")

  /**
   * Only index 0 is handled, and any other result stops reading. The nested object is parsed by
   * OrganizationalUnitAdapter3.
   */
  override fun fromJson(reader: e_2, customScalarAdapters: u_2): FetchDirectorySyncStatusData {
    var organizationalUnitQuery: OrganizationalUnitQueryNode? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> organizationalUnitQuery = OrganizationalUnitAdapter3.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // organizationalUnitQuery is required. A response without it throws NullPointerException here.
    return FetchDirectorySyncStatusData(
      organizationalUnitQuery = organizationalUnitQuery!!
    )
  }

  /**
   * Writes the single name in RESPONSE_NAMES.
   */
  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: FetchDirectorySyncStatusData) {
    writer.name("organizationalUnitQuery")
    OrganizationalUnitAdapter3.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnitQuery)
  }
}
