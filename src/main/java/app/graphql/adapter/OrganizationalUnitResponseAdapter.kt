/*
 * Converts an OrganizationalUnitQuery to and from JSON made of a __typename string and an
 * organizationalUnit object. The nested object goes through MembersInScopesAdapters.UnitAdapter,
 * aliased organizationalUnitAdapter and wrapped in obj. fromJson fills both locals in a name loop
 * and then requires both of them, while toJson writes the names in the same order without opening
 * an object of its own.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.OrganizationalUnit
import app.graphql.model.OrganizationalUnitQuery
import app.graphql.adapter.MembersInScopesAdapters.UnitAdapter as organizationalUnitAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object OrganizationalUnitResponseAdapter : Adapter<OrganizationalUnitQuery> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    "organizationalUnit"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQuery {
    var typeName: String? = null
    var organizationalUnit: OrganizationalUnit? = null
    // The loop takes values in whatever order their names arrive and ends at the first selectName
    // result other than 0 or 1.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> organizationalUnit = organizationalUnitAdapter.obj(false).fromJson(reader, customScalarAdapters) as OrganizationalUnit
        else -> break
      }
    }
    // A missing __typename or organizationalUnit leaves its local null, and the !! then throws
    // NullPointerException.
    return OrganizationalUnitQuery(
      typename = typeName!!,
      organizationalUnit = organizationalUnit!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnitQuery) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("organizationalUnit")
    organizationalUnitAdapter.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnit as OrganizationalUnit)
  }
}
