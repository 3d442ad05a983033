/*
 * Reads and writes the top-level data holding a single organizationalUnitQuery field and delegates
 * that field's content to OrganizationalUnitResultAdapter. This object handles only the wrapper
 * key. The result adapter handles the type name and the nested organizational unit.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import app.graphql.model.OrganizationalUnitQueryResult2
import app.graphql.model.OrganizationalUnitQueryResultData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object OrganizationalUnitQueryAdapter6 : Adapter<OrganizationalUnitQueryResultData> {
    val RESPONSE_NAMES = listOf(
            "organizationalUnitQuery"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnitQueryResultData) {
        writer.name("organizationalUnitQuery")
        // obj(false) supplies the braces of the nested object, because
        // OrganizationalUnitResultAdapter writes only field names and values.
        OrganizationalUnitResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnitQuery)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQueryResultData {
        var organizationalUnitQuery: OrganizationalUnitQueryResult2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> organizationalUnitQuery = OrganizationalUnitResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without organizationalUnitQuery leaves the variable null, and the !! throws
        // here.
        return OrganizationalUnitQueryResultData(
                organizationalUnitQuery = organizationalUnitQuery!!
        )
    }
}
