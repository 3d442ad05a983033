/*
 * Reads the single organizationalUnitQuery key of a FetchDirectorySyncStatusData result and hands
 * that object to OrganizationalUnitAdapter3. The inner adapter is wrapped with obj(false), so the
 * nested object is opened and closed around it; writing mirrors reading with the same wrapper.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.FetchDirectorySyncStatusData
import app.graphql.model.OrganizationalUnitQueryNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Adapter for [FetchDirectorySyncStatusData].
 */
object OrganizationalUnitQueryAdapter3 : Adapter<FetchDirectorySyncStatusData> {
  /**
   * Only one name is matched, so selectName yields 0 for organizationalUnitQuery and anything else
   * ends the loop.
   */
  val RESPONSE_NAMES = listOf("organizationalUnitQuery")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchDirectorySyncStatusData {
    var organizationalUnitQuery: OrganizationalUnitQueryNode? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> organizationalUnitQuery = OrganizationalUnitAdapter3.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing organizationalUnitQuery key leaves the local null, and !! then throws
    // NullPointerException.
    return FetchDirectorySyncStatusData(
      organizationalUnitQuery = organizationalUnitQuery!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchDirectorySyncStatusData) {
    writer.name("organizationalUnitQuery")
    OrganizationalUnitAdapter3.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnitQuery)
  }
}
