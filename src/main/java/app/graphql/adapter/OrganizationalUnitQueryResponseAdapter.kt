/*
 * Reads and writes the top-level data of an organizational-unit response, a single
 * "organizationalUnitQuery" field held as OrganizationalUnitQuery6. The nested object goes to
 * OrganizationalUnitRefAdapter wrapped by obj(false), which adds the object braces that adapter's
 * methods leave out. This adapter itself emits only the field name and its value.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import app.graphql.model.OrganizationalUnitQueryData5
import app.graphql.model.OrganizationalUnitQuery6
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrganizationalUnitQueryResponseAdapter: Adapter<OrganizationalUnitQueryData5> {
    /** array of keys */
    val RESPONSE_NAMES: List<String> = listOf("organizationalUnitQuery")

    /** writes OrganizationalUnitQueryData5 to writer */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnitQueryData5) {
        writer.name("organizationalUnitQuery")
        // obj(false) writes the nested value as its own JSON object without buffering it first.
        OrganizationalUnitRefAdapter.obj(false).toJson(
            writer,
            customScalarAdapters,
            value.organizationalUnitQuery
        )
    }

    /** 
     * deserializes reader 
     *
     * @param reader - reader to read from
     * @param customScalarAdapters - custom scalar adapters
     * @return OrganizationalUnitQueryData5
     **/
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQueryData5 {
        var organizationalUnitQuery: OrganizationalUnitQuery6? = null
        loop@ while (true) {
            // Index 0 maps to the only key in RESPONSE_NAMES, and any other result from selectName
            // ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> organizationalUnitQuery = OrganizationalUnitRefAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If organizationalUnitQuery is absent, !! throws NullPointerException and no data object
        // is built with a missing field.
        return OrganizationalUnitQueryData5(organizationalUnitQuery = organizationalUnitQuery!!)
    }
}
