package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import app.graphql.model.OrganizationalUnitQueryResult2
import app.graphql.model.OrganizationalUnitQueryResultData

/**
 * Top-level data for the query. Its one required key, "organizationalUnitQuery", is handled by
 * OrganizationalUnitResultAdapter.
 */
object OrganizationalUnitQueryAdapter6 : com.apollographql.apollo3.api.Adapter<OrganizationalUnitQueryResultData> {
    val RESPONSE_NAMES = listOf(
            "organizationalUnitQuery"
    )

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: OrganizationalUnitQueryResultData) {
        writer.name("organizationalUnitQuery")
        OrganizationalUnitResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnitQuery)
    }

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): OrganizationalUnitQueryResultData {
        var organizationalUnitQuery: OrganizationalUnitQueryResult2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> organizationalUnitQuery = OrganizationalUnitResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "organizationalUnitQuery" throws NullPointerException instead of returning
        // partial data.
        return OrganizationalUnitQueryResultData(
                organizationalUnitQuery = organizationalUnitQuery!!
        )
    }
}
