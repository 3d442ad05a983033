/*
 * Unwraps the single organizationalUnitQuery field of an OrganizationalUnitQueryData2, handing the
 * nested object to OrganizationalUnitResponseAdapter in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import app.graphql.model.OrganizationalUnitQuery as OrganizationalUnitQuery3
import app.graphql.model.OrganizationalUnitQueryData2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

object OrganizationalUnitQueryAdapter7 : Adapter<OrganizationalUnitQueryData2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQueryData2 {
        var organizationalUnitQuery: OrganizationalUnitQuery3? = null

        // The loop reads while the next selected key is organizationalUnitQuery, at index 0. A
        // repeated key overwrites the earlier value, and any other result ends the loop.
        while(reader.selectName(RESPONSE_NAMES) == 0) {
            organizationalUnitQuery = Adapters.obj(OrganizationalUnitResponseAdapter, false).fromJson(reader, customScalarAdapters)
        }

        // If the key never appeared, !! throws NullPointerException.
        return OrganizationalUnitQueryData2(organizationalUnitQuery!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnitQueryData2) {
        writer.name("organizationalUnitQuery")
        Adapters.obj(OrganizationalUnitResponseAdapter, false).toJson(writer, customScalarAdapters, value.organizationalUnitQuery)
    }

    val RESPONSE_NAMES = listOf("organizationalUnitQuery")
}
