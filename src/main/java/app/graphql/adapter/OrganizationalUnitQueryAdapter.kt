/*
 * Data adapter for OrganizationalUnitQueryNodeData, whose single field organizationalUnitQuery is
 * read and written by OrganizationalUnitAdapter wrapped in obj(false). A response therefore passes
 * through three adapters in turn: this one, OrganizationalUnitAdapter, and then variantTwentySix.
 * Each adapter handles only its own field names.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.OrganizationalUnitQueryNode2 as OrganizationalUnitQueryNode
import app.graphql.model.OrganizationalUnitQueryNodeData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

/**
 * Type adapter for [OrganizationalUnitQueryNodeData]
 */
object OrganizationalUnitQueryAdapter : Adapter<OrganizationalUnitQueryNodeData> {
    val RESPONSE_NAMES: List<String> = listOf("organizationalUnitQuery")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQueryNodeData {
        var organizationalUnitQuery: OrganizationalUnitQueryNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only index 0 is listed, so any other selectName result stops the loop.
                0 -> organizationalUnitQuery = Adapters.obj(OrganizationalUnitAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The value is forced with !!, so a response without organizationalUnitQuery throws here
        // rather than producing data.
        return OrganizationalUnitQueryNodeData(
            organizationalUnitQuery = organizationalUnitQuery!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrganizationalUnitQueryNodeData
    ) {
        writer.name("organizationalUnitQuery")
        Adapters.obj(OrganizationalUnitAdapter, false).toJson(writer, customScalarAdapters, value.organizationalUnitQuery)
    }
}
