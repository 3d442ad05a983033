/*
 * Reads and writes the top-level data object of the organizational-unit query. Its single key,
 * organizationalUnitQuery, is handed to OrganizationalUnitOwnerAdapter wrapped in obj(). The
 * nested adapter sees only the inner object's keys because obj() reads and writes its braces.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import app.graphql.model.OrganizationalUnitQueryData6
import app.graphql.model.OrganizationalUnitQuery7
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrganizationalUnitQueryAdapter4 : Adapter<OrganizationalUnitQueryData6> {
    val RESPONSE_NAMES = listOf("organizationalUnitQuery")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQueryData6 {
        var organizationalUnitQuery: OrganizationalUnitQuery7? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES) ) {
                0 -> organizationalUnitQuery = OrganizationalUnitOwnerAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the response has no organizationalUnitQuery key, the local stays null and this !!
        // throws, so an empty data object cannot produce a result.
        return OrganizationalUnitQueryData6(organizationalUnitQuery!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrganizationalUnitQueryData6,
    ) {
        writer.name("organizationalUnitQuery")
        OrganizationalUnitOwnerAdapter.obj().toJson(writer, customScalarAdapters, value.organizationalUnitQuery)
    }
}
