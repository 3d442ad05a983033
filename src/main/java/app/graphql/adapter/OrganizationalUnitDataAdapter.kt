/*
 * Maps the object holding a type name and an organizationalUnit into OrganizationalUnitQuery4 and
 * back. The nested unit is handed to organizationalUnitAdapter from OrganizationalUnitAdapters,
 * imported here under the alias ProfileFieldAdapter2, so that unit's fields are defined there and
 * not here. OrganizationalUnitQueryDataAdapter calls this adapter for its organizationalUnitQuery
 * field.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.model.OrganizationalUnitData
import app.graphql.model.OrganizationalUnitQuery4
import app.graphql.adapter.OrganizationalUnitAdapters as ProfileFieldAdapter2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object OrganizationalUnitDataAdapter : Adapter<OrganizationalUnitQuery4> {
    val RESPONSE_NAMES = listOf(
            "__typename",
            "organizationalUnit"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnitQuery4) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("organizationalUnit")
        // obj(false) writes the braces of the nested object around the fields the inner adapter
        // writes.
        ProfileFieldAdapter2.organizationalUnitAdapter.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnit)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQuery4 {
        var typeName: String? = null
        var organizationalUnit: app.graphql.model.PlaceholderNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> organizationalUnit = ProfileFieldAdapter2.organizationalUnitAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. If either key is missing from the response, its !! throws
        // while the result is built.
        return OrganizationalUnitQuery4(
                typeName = typeName!!,
                organizationalUnit = organizationalUnit!!
        )
    }
}
