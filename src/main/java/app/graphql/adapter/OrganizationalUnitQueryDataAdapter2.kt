/*
 * Wraps OrganizationalUnitDataAdapter2 under the top-level organizationalUnitQuery key. It
 * produces an OrganizationalUnitQueryData7 on read and writes that one key on write.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import app.graphql.model.OrganizationalUnitQuery8
import app.graphql.model.OrganizationalUnitQueryData7
import B1.JsonReader
import B1.JsonWriter
import x1.Adapter
import x1.CustomScalarAdapters
import x1.Adapters

object OrganizationalUnitQueryDataAdapter2 : Adapter<OrganizationalUnitQueryData7> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQueryData7 {
        var organizationalUnitQuery: OrganizationalUnitQuery8? = null

        // Index 0 is the only key handled, and the loop stops on the first other result. A missing
        // key leaves the local null, so the !! below throws.
        while(reader.selectName(RESPONSE_NAMES) == 0) {
            organizationalUnitQuery = Adapters.obj(OrganizationalUnitDataAdapter2, false).fromJson(reader, customScalarAdapters)
        }

        return OrganizationalUnitQueryData7(organizationalUnitQuery!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnitQueryData7) {
        writer.name("organizationalUnitQuery")
        Adapters.obj(OrganizationalUnitDataAdapter2, false).toJson(writer, customScalarAdapters, value.organizationalUnitQuery)
    }

    val RESPONSE_NAMES = listOf("organizationalUnitQuery")
}
