/*
 * Reads and writes OrganizationalUnitQueryResult, whose only field, organizationalUnitQuery, is
 * delegated to OrganizationalUnitAdapter5. Decoding therefore runs from here through that
 * adapter's __typename and union fields down to OrganizationalUnitUnionAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import app.graphql.model.OrganizationalUnitQuery2
import app.graphql.model.OrganizationalUnitQueryResult
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

object OrganizationalUnitQueryWrapperAdapter : Adapter<OrganizationalUnitQueryResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQueryResult {
        var organizationalUnitQuery: OrganizationalUnitQuery2? = null

        // Loops only while selectName returns 0, so the last occurrence of the key wins.
        while(reader.selectName(RESPONSE_NAMES) == 0) {
            organizationalUnitQuery = Adapters.obj(OrganizationalUnitAdapter5, false).fromJson(reader, customScalarAdapters)
        }

        // Throws NullPointerException when organizationalUnitQuery never appeared.
        return OrganizationalUnitQueryResult(organizationalUnitQuery!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnitQueryResult) {
        writer.name("organizationalUnitQuery")
        Adapters.obj(OrganizationalUnitAdapter5, false).toJson(writer, customScalarAdapters, value.organizationalUnitQuery)
    }

    val RESPONSE_NAMES = listOf("organizationalUnitQuery")
}
