package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import app.graphql.model.OrganizationalUnitQueryData4
import app.graphql.model.OrganizationalUnitQuery5
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2

/**
 * Top-level adapter for OrganizationalUnitQueryData4; the nested value goes through
 * OrganizationalUnitAdapter6, which also requires "__typename".
 */
object OrganizationalUnitQueryResultAdapter : a_2<OrganizationalUnitQueryData4> {
    /** array of keys */
    val RESPONSE_NAMES: List<String> = listOf("organizationalUnitQuery")

    /** writes OrganizationalUnitQueryData4 to writer */
    override fun toJson(
        writer: f_2,
        customScalarAdapters: u_2,
        value: OrganizationalUnitQueryData4
    ) {
        with(writer) {
            name("organizationalUnitQuery")
            OrganizationalUnitAdapter6.obj(false).toJson(
                writer,
                customScalarAdapters,
                value.organizationalUnitQuery
            )
        }
    }

    /**
     * deserializes reader
     *
     * @param reader - reader to read from
     * @param customScalarAdapters - custom scalar adapters
     * @return OrganizationalUnitQueryData4
     **/
    override fun fromJson(
        reader: e_2,
        customScalarAdapters: u_2
    ): OrganizationalUnitQueryData4 {
        var organizationalUnitQuery: OrganizationalUnitQuery5? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Reading and writing must use the same nested adapter,
                // OrganizationalUnitAdapter6, or the value will not round-trip.
                0 -> organizationalUnitQuery = OrganizationalUnitAdapter6.obj(false).fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        // A missing "organizationalUnitQuery" key throws NullPointerException instead of returning
        // partial data.
        return OrganizationalUnitQueryData4(organizationalUnitQuery = organizationalUnitQuery!!)
    }
}
