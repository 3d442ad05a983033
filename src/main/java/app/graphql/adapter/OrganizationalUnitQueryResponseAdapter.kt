package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import app.graphql.model.OrganizationalUnitQueryData5
import app.graphql.model.OrganizationalUnitQuery6
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2

/**
 * Wraps OrganizationalUnitQuery6 via OrganizationalUnitRefAdapter, while
 * OrganizationalUnitQueryResultAdapter handles the OrganizationalUnitQuery5 shape, so the two are
 * not interchangeable.
 */
object OrganizationalUnitQueryResponseAdapter: a_2<OrganizationalUnitQueryData5> {
    /** array of keys */
    val RESPONSE_NAMES: List<String> = listOf("organizationalUnitQuery")

    /** writes OrganizationalUnitQueryData5 to writer */
    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: OrganizationalUnitQueryData5) {
        writer.name("organizationalUnitQuery")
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
    override fun fromJson(reader: e_2, customScalarAdapters: u_2): OrganizationalUnitQueryData5 {
        var organizationalUnitQuery: OrganizationalUnitQuery6? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is the only known key; anything else ends the loop.
                0 -> organizationalUnitQuery = OrganizationalUnitRefAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Throws NullPointerException when "organizationalUnitQuery" is absent from the response.
        return OrganizationalUnitQueryData5(organizationalUnitQuery = organizationalUnitQuery!!)
    }
}
