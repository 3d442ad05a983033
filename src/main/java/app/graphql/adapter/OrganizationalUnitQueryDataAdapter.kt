/*
 * Reads and writes the organizationalUnitQuery key of OrganizationalUnitQueryData3 and passes that
 * key's object to OrganizationalUnitDataAdapter. It mirrors OrganizationalUnitQueryAdapter6 with
 * different model types and a different nested adapter, so the two chains stay separate.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import app.graphql.model.OrganizationalUnitQuery4
import app.graphql.model.OrganizationalUnitQueryData3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object OrganizationalUnitQueryDataAdapter : Adapter<OrganizationalUnitQueryData3> {
    val RESPONSE_NAMES = listOf(
            "organizationalUnitQuery"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnitQueryData3) {
        writer.name("organizationalUnitQuery")
        OrganizationalUnitDataAdapter.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnitQuery)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQueryData3 {
        var organizationalUnitQuery: OrganizationalUnitQuery4? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> organizationalUnitQuery = OrganizationalUnitDataAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key never appeared, the !! throws NullPointerException instead of returning a
        // partial result.
        return OrganizationalUnitQueryData3(
                organizationalUnitQuery = organizationalUnitQuery!!
        )
    }
}
